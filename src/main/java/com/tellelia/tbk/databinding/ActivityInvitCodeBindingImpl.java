/*
 * Implements the invite code binding. The constructor maps six slots, keeps the root and the guest
 * link TextView as private fields and schedules a full bind. setCtrl and invalidateAll set bits in
 * mDirtyFlags, and executeBindings turns the controller into two click listeners, reusing the same
 * listener objects across passes and only swapping the controller inside them. Changes inside the
 * included top bar set their own bit and lead only to rebinding the include.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects InviteCodeCtrl to the invite code layout: btnNext calls goIndex and the guest link calls
 * tourist.
 */
public class ActivityInvitCodeBindingImpl extends ActivityInvitCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 include, 2 btnNext, 3 guest link, 4 et_code, 5 img; slots 2 and 3 have
        // no id entry here and are found by tag instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.img, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on the first non-null controller and kept for reuse; each holds only the current
     * controller.
     */
    private OnClickListenerImpl mCtrlGoIndexAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlTouristAndroidViewViewOnClickListener;

    public ActivityInvitCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvitCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 is the top_bar_black include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // btnNext and mboundView3 receive listeners from the controller, so their mapping tags are
        // cleared as well.
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 replaces all others; 0x4 & 0x6 is non-zero, so the next
                // pass rebuilds the listeners.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the ctrl variable; the cast throws ClassCastException for an object of another
        // type.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.login.InviteCodeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.login.InviteCodeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x2 marks the controller as changed: flags 0x0 become 0x2, and 0x2 & 0x6 is
            // non-zero, so the next executeBindings rebuilds both listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every step of this pass uses the same controller.
        com.tellelia.tbk.ui.login.InviteCodeCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlGoIndexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlTouristAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // The listeners are rebuilt only when the ctrl changed or on a full refresh.
            if (ctrl != null && (dirtyFlags & 0x6L) != 0) {
                ctrlGoIndexAndroidViewViewOnClickListener = ((mCtrlGoIndexAndroidViewViewOnClickListener == null) ? (mCtrlGoIndexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlGoIndexAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlTouristAndroidViewViewOnClickListener = ((mCtrlTouristAndroidViewViewOnClickListener == null) ? (mCtrlTouristAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlTouristAndroidViewViewOnClickListener).setValue(ctrl);
            }
        }
        // With a null ctrl both locals stay null, so the views' click listeners are cleared; when
        // only the include bit 0x1 is set, 0x1 & 0x6 is zero and the listeners are left as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(ctrlGoIndexAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlTouristAndroidViewViewOnClickListener);
        }
        executeBindingsOn(include);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.InviteCodeCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.login.InviteCodeCtrl value) {
            this.value = value;
            // Returning null for a null controller lets executeBindings pass the result straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this class a listener is attached only after setValue received a non-null
            // controller.
            value.goIndex(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.InviteCodeCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.login.InviteCodeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as the listener above, routing the guest link click to tourist.
            value.tourist(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
