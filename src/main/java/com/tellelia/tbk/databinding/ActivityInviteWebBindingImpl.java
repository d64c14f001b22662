/*
 * Binds an InviteWebCtrl to the invite web layout and keeps two views in step with it. setWebCtrl
 * and changes to the controller's title field set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and applies only what they cover. The title
 * goes into text, and a reusable click listener on mboundView2 forwards to the controller. All
 * reads and writes of mDirtyFlags are done while holding the lock on this binding.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects InviteWebCtrl to the invite web layout. The controller's observable title feeds text,
 * and the rules link calls toRulest.
 */
public class ActivityInviteWebBindingImpl extends ActivityInviteWebBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots in the bindings array. Slots 3 to 6 are found by id, while
        // slots 0 to 2 hold the root, text and mboundView2, which the layout binds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.left_tv, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl mWebCtrlToRulestAndroidViewViewOnClickListener;

    public ActivityInviteWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 7 slots, one more than the highest slot index
        // (6) used by either lookup table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 is webCtrl.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.tellelia.tbk.widgets.CollapsingWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the views with no
        // binding-specific tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so the views are
        // filled even if setWebCtrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id setWebCtrl reports through notifyPropertyChanged, is accepted.
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (7 == variableId) {
            setWebCtrl((com.tellelia.tbk.ui.web.InviteWebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebCtrl(@Nullable com.tellelia.tbk.ui.web.InviteWebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listener and also re-read the title,
            // since the title mask 0x7 includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebCtrlTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(androidx.databinding.ObservableField<java.lang.String> WebCtrlTitle, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed. Other ids
        // return false and do not mark anything dirty.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.web.InviteWebCtrl webCtrl = mWebCtrl;
        OnClickListenerImpl webCtrlToRulestAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> webCtrlTitle = null;
        java.lang.String webCtrlTitleGet = null;

        // Example: if only the title changed, dirtyFlags is 0x1, so 0x1 & 0x7 is nonzero but 0x1 &
        // 0x6 is 0. The text is refreshed and the click listener is left alone. After setWebCtrl,
        // dirtyFlags is 0x2 and both are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listeners are rebuilt only when the webCtrl changed or on a full refresh.
            if (webCtrl != null && (dirtyFlags & 0x6L) != 0) {
                webCtrlToRulestAndroidViewViewOnClickListener = ((mWebCtrlToRulestAndroidViewViewOnClickListener == null) ? (mWebCtrlToRulestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlToRulestAndroidViewViewOnClickListener).setValue(webCtrl);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                webCtrlTitle = (webCtrl != null) ? webCtrl.title : null;
                // Moves the observer from the previous title field to the current one, or drops it
                // when webCtrl is null. This registration is what routes later title changes to
                // onFieldChange as local field 0.
                updateRegistration(0, webCtrlTitle);
                webCtrlTitleGet = (webCtrlTitle != null) ? webCtrlTitle.get() : null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null webCtrl the listener stays null, which removes any earlier click
            // handler.
            this.mboundView2.setOnClickListener(webCtrlToRulestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.web.InviteWebCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.web.InviteWebCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller hand the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null controller.
            value.toRulest(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
