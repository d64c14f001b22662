/*
 * Binds the withdraw detail layout to a WithdrawDetailCtrl: the controller's observable sum string
 * fills one text view, and three views get click handlers that call its getWithdraw, toAliPay and
 * all methods. It also owns the included top bar binding and passes invalidation, pending checks,
 * the lifecycle owner and execution on to it. Setter calls and observed changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under the instance lock and
 * uses them to decide which views to touch.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count; the top_bar_black layout is included inside the root at slot 0,
        // and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {5},
            new int[] {R.layout.top_bar_black});
        // Views found by id go to slots 6 to 19; slots 1 to 4 hold the views cast directly in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.alipay_name, 8);
        sViewsWithIds.put(R.id.alipay_phone, 9);
        sViewsWithIds.put(R.id.alipay_name1, 10);
        sViewsWithIds.put(R.id.img_right, 11);
        sViewsWithIds.put(R.id.alipay_text, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.used_id, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.text2, 18);
        sViewsWithIds.put(R.id.text3, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private OnClickListenerImpl mCtrlToAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlGetWithdrawAndroidViewViewOnClickListener;

    public ActivityWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: onFieldChange treats slot 0 as the included binding and slot 1 as
        // the sum field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.btn.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so a full pass rewrites the text
                // and all three listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views refresh along with this one.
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
        // Pending work in the included binding counts even when this binding's own flags are
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the controller variable's id, also passed to notifyPropertyChanged in setCtrl; any
        // other id changes nothing and returns false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x4 marks a new controller, so the next pass re-reads the sum and rebuilds the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
            case 1 :
                return onChangeCtrlSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in neither mask of executeBindings; its only effect is a rebind that
                    // reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSum(androidx.databinding.ObservableField<java.lang.String> CtrlSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A sum change gives flags 0x2. Since 0x2 & 0xe = 0x2, the text is rewritten;
                    // since 0x2 & 0xc = 0, the listeners stay as they are.
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags in one locked step lets changes that arrive during
            // this pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String sum = null;
        com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.String> ctrlSum = null;
        OnClickListenerImpl ctrlToAliPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlGetWithdrawAndroidViewViewOnClickListener = null;

        // 0xe covers the sum, a new controller or a full refresh; an include-only pass with flags
        // 0x1 skips every view update here.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read Ctrl != null
                    boolean ctrlJavaLangObjectNull = false;

                    // read Ctrl.sum
                    ctrlSum = (ctrl != null) ? ctrl.sum : null;

                    ctrlJavaLangObjectNull = (ctrl) != (null);
                    // Listeners are built only for a non-null controller; otherwise they stay
                    // null, and the setters below remove the handlers.
                    if (ctrlJavaLangObjectNull && (dirtyFlags & 0xcL) != 0) {


                        // Each listener object is created once and repointed at the current
                        // controller on later passes.
                        ctrlToAliPayAndroidViewViewOnClickListener = ((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl);

                        ctrlAllAndroidViewViewOnClickListener = ((mCtrlAllAndroidViewViewOnClickListener == null) ? (mCtrlAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlAllAndroidViewViewOnClickListener).setValue(ctrl);

                        ctrlGetWithdrawAndroidViewViewOnClickListener = ((mCtrlGetWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlGetWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlGetWithdrawAndroidViewViewOnClickListener).setValue(ctrl);
                    }


            // Moves the slot 1 observation to the current controller's sum field, so a replaced
            // controller's field stops triggering rebinds.
            updateRegistration(1, ctrlSum);


            // read Ctrl.sum.get()
            sum = (ctrlSum != null) ? ctrlSum.get() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btn.setOnClickListener(ctrlGetWithdrawAndroidViewViewOnClickListener);
            this.layout.setOnClickListener(ctrlToAliPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sum);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(include);
    }
    /**
     * Calls toAliPay on the held controller; setValue returns null for a null controller, so no
     * handler is attached. The two classes below use the same pattern for all and getWithdraw.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toAliPay(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.all(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.getWithdraw(view); 
        }
    }
    /**
     * The all-ones start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl.sum
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
