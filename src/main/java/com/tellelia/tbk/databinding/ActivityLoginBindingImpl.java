/*
 * Wires a LoginCtrl to four clickable views of the login layout. setCtrl sets dirty bit 0x1 and
 * requests a rebind. executeBindings then points one reusable listener per action at the current
 * controller and attaches all four. Nothing in the controller is observed, so only setCtrl or
 * invalidateAll cause a pass, and a null controller clears every click handler.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects LoginCtrl to the login layout: the close icon calls cancle, the WeChat button
 * weChatLogin, phoneLogin toPhone and the agreement line toAgreement.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by view id. Slots 0 to 4 hold the root and the views the layout
        // binds by tag, which gives 7 slots in all.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.load, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    private OnClickListenerImpl mCtrlCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlWeChatLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToAgreementAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneLogin.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2 and schedules the first pass, so the listeners are
        // attached even before setCtrl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 6, the id setCtrl passes to notifyPropertyChanged, is accepted; other ids return
        // false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.login.LoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.login.LoginCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 is enough to rebuild all four listeners, since every listener depends only
            // on ctrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setCtrl that runs during this pass
        // schedule a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.login.LoginCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlCancleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlWeChatLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToAgreementAndroidViewViewOnClickListener = null;

        // Example: setCtrl gives dirtyFlags 0x1 and the first pass gives 0x2. Either bit passes
        // the 0x3 mask, so each pass re-points all four listeners. The inner test repeats the
        // mask, so in practice only a null ctrl skips the rebuild.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listeners are rebuilt only when the ctrl changed or on a full refresh.
            if (ctrl != null && (dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on first use and then reused; setValue only
                // swaps the controller it forwards to.
                ctrlCancleAndroidViewViewOnClickListener = ((mCtrlCancleAndroidViewViewOnClickListener == null) ? (mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCancleAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlWeChatLoginAndroidViewViewOnClickListener = ((mCtrlWeChatLoginAndroidViewViewOnClickListener == null) ? (mCtrlWeChatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlWeChatLoginAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToPhoneAndroidViewViewOnClickListener = ((mCtrlToPhoneAndroidViewViewOnClickListener == null) ? (mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToPhoneAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToAgreementAndroidViewViewOnClickListener = ((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When ctrl is null all four locals stay null, so these calls remove the click
            // handlers.
            this.mboundView1.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ctrlWeChatLoginAndroidViewViewOnClickListener);
            this.phoneLogin.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
            this.text2.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.LoginCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.login.LoginCtrl value) {
            this.value = value;
            // A null controller yields null, which lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached only when value is non-null, because setValue returns null instead of this
            // for a null controller.
            value.cancle(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.LoginCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.login.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the controller.
            value.weChatLogin(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.LoginCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.login.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toPhone(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.LoginCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.login.LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toAgreement(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
