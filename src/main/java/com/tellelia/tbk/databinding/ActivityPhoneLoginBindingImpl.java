/*
 * Keeps the phone login screen in step with a PhoneLoginCtrl by means of dirty bits. setCtrl, a
 * change of ctrl.isEnable and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits to decide which views to touch. Click
 * listeners are small holder objects kept in fields and pointed at the current ctrl, not rebuilt
 * each time. The login button's enabled state follows the observable ctrl.isEnable, registered as
 * local field 0 so that its changes come back through onFieldChange.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects PhoneLoginCtrl to the phone login layout: close calls cancle, the code button getCode,
 * the login button Login and the WeChat link toPhone. ctrl.isEnable enables the login button.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    /**
     * There are no included layouts here, so mapBindings relies only on binding tags and on
     * sViewsWithIds to fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text inputs are found by id rather than by binding tag, and they go to slots 5
        // and 6, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 5);
        sViewsWithIds.put(R.id.pwd_et, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each holder is created the first time a non-null ctrl is bound and reused afterwards, only
     * swapping the ctrl it forwards to.
     */
    private OnClickListenerImpl mCtrlCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToPhoneAndroidViewViewOnClickListener;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the root and the tagged views, and 5 and 6 hold the inputs from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot mapBindings gave that view, and each argument's position
     * must follow the base constructor's parameters; slot 2 is the TimeButton1 stored in the base
     * as timeButton.
     */
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 is ctrl.isEnable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.tellelia.tbk.widgets.TimeButton1) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view; the same is done
        // for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeButton.setTag(null);
        // Tags the root with this binding, which is how a later lookup on the same root view finds
        // it again.
        setRootTag(root);
        // Must run after every field is assigned. With no ctrl set yet, the first pass installs
        // null listeners and disables the login button, because safeUnbox turns the null Boolean
        // into false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both masks in
                // executeBindings, 0x7 and 0x6, contain it, so one bit forces every step.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules a later pass instead of binding at once, so several
        // invalidations in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the id setCtrl reports through notifyPropertyChanged. Any other id returns false
        // and the value is ignored.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.login.PhoneLoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.login.PhoneLoginCtrl Ctrl) {
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new ctrl. Null is accepted: the next pass then removes all four listeners and disables
        // the login button.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, ctrl.isEnable, is observed; any other id returns false and causes no
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsEnable, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set. Only that
        // change marks bit 0x1, and returning true makes the base schedule a rebind.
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
        // The bits are read and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.login.PhoneLoginCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlCancleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToPhoneAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsEnable = null;
        java.lang.Boolean ctrlIsEnableGet = null;

        // Example: if only isEnable changed, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the value
        // is reread, but 0x1 & 0x6 is zero, so the listeners stay as they are. After setCtrl the
        // value 0x2 passes both masks and everything is redone.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listeners are rebuilt only when the ctrl changed or on a full refresh.
            if (ctrl != null && (dirtyFlags & 0x6L) != 0) {
                ctrlCancleAndroidViewViewOnClickListener = ((mCtrlCancleAndroidViewViewOnClickListener == null) ? (mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCancleAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlGetCodeAndroidViewViewOnClickListener = ((mCtrlGetCodeAndroidViewViewOnClickListener == null) ? (mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlGetCodeAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlLoginAndroidViewViewOnClickListener = ((mCtrlLoginAndroidViewViewOnClickListener == null) ? (mCtrlLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlLoginAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToPhoneAndroidViewViewOnClickListener = ((mCtrlToPhoneAndroidViewViewOnClickListener == null) ? (mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToPhoneAndroidViewViewOnClickListener).setValue(ctrl);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Registering again on every pass moves the observation onto the current ctrl's
                // field, or drops it when ctrl or its field is null.
                ctrlIsEnable = (ctrl != null) ? ctrl.isEnable : null;
                updateRegistration(0, ctrlIsEnable);
                ctrlIsEnableGet = (ctrlIsEnable != null) ? ctrlIsEnable.get() : null;
            }
        }
        // Listeners are applied only under 0x6. In a pass with only 0x1 set, the locals are still
        // null, and applying them would remove the working listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing ctrl, a missing isEnable or a null value all leave the button disabled,
            // since safeUnbox maps null to false.
            this.mboundView3.setEnabled(ViewDataBinding.safeUnbox(ctrlIsEnableGet));
        }
    }
    /**
     * Each holder forwards a click, with the clicked view, to one ctrl method; this one is
     * installed on the ImageView in slot 1. setValue returns null for a null ctrl, so a holder is
     * only installed with a non-null value and onClick can call through without a check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.PhoneLoginCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.login.PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.cancle(view);
        }
    }
    /**
     * Same pattern, installed on timeButton from slot 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.PhoneLoginCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.login.PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.getCode(view);
        }
    }
    /**
     * Same pattern, installed on the Button in slot 3, whose enabled state also follows isEnable.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.PhoneLoginCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.login.PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.Login(view);
        }
    }
    /**
     * Same pattern, installed on the TextView in slot 4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.login.PhoneLoginCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.login.PhoneLoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toPhone(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isEnable
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
