/*
 * Connects a SignCtrl to two text views that are not exposed as fields, and keeps the included red
 * top bar in step. The constructor maps the inflated tree into an 11-slot array, hands the id
 * views to the parent, clears mapping tags and calls invalidateAll to schedule the first pass.
 * Setters and include changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock and does just the work they select.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the include so both
 * bindings move together.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects SignCtrl to the sign layout: the rules link calls toRules and the red packet entry
 * toRedPacket. The red top bar is bound in the same pass.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the top_bar_red include, 2 and 3 the text views with click
        // bindings, and 4 to 10 the views looked up by id below, 11 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_red"},
            new int[] {1},
            new int[] {R.layout.top_bar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.gold_num, 5);
        sViewsWithIds.put(R.id.gold_text, 6);
        sViewsWithIds.put(R.id.gold_text1, 7);
        sViewsWithIds.put(R.id.reccycleView, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.task_rec, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Listener objects are kept across passes and retargeted with setValue, so a new controller
     * does not allocate new listeners.
     */
    private OnClickListenerImpl mViewCtrlToRulesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToRedPacketAndroidViewViewOnClickListener;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 is the top_bar_red include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tellelia.tbk.databinding.TopBarRedBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings sets both click listeners even
        // if setViewCtrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already forces every part of
                // the pass to run.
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
        // 9 is the only id this binding accepts; any other id returns false, telling the caller
        // the variable does not belong here.
        if (9 == variableId) {
            setViewCtrl((com.tellelia.tbk.ui.home.sign.SignCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.tellelia.tbk.ui.home.sign.SignCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Sets bit 0x2, notifies observers of id 9 and asks for a rebind; the listeners change
            // only at the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarRedBinding Include, int fieldId) {
        // Only field id 0 from the include counts as a change; it sets bit 0x1 and returns true,
        // which makes the base class schedule a rebind.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.home.sign.SignCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlToRulesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlToRedPacketAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the controller bit and the full-refresh bit. Example: only the include
        // changed, so the flags are 0x1, 0x1 & 0x6 is 0, the listeners are left as they are and
        // only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listeners are rebuilt only when the viewCtrl changed or on a full refresh.
            if (viewCtrl != null && (dirtyFlags & 0x6L) != 0) {
                viewCtrlToRulesAndroidViewViewOnClickListener = ((mViewCtrlToRulesAndroidViewViewOnClickListener == null) ? (mViewCtrlToRulesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToRulesAndroidViewViewOnClickListener).setValue(viewCtrl);
                viewCtrlToRedPacketAndroidViewViewOnClickListener = ((mViewCtrlToRedPacketAndroidViewViewOnClickListener == null) ? (mViewCtrlToRedPacketAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToRedPacketAndroidViewViewOnClickListener).setValue(viewCtrl);
            }
        }
        // With a null controller both locals stay null, so this clears the click listeners of both
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(viewCtrlToRulesAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlToRedPacketAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own views, so the top bar's pending work is done in the same
        // pass.
        executeBindingsOn(include);
    }
    /**
     * setValue returns null for a null controller, so the view gets no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.sign.SignCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.sign.SignCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the controller stored by the last setValue, passing the clicked view.
            value.toRules(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.sign.SignCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.home.sign.SignCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as OnClickListenerImpl, routed to toRedPacket instead.
            value.toRedPacket(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
