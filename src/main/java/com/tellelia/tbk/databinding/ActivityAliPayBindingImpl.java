/*
 * Connects an AliPayCtrl to the views of the activity_ali_pay layout. Clicks on the submit button,
 * the three delete icons and the timer button are routed to ctrl's methods, and each delete icon
 * is shown or hidden from one of ctrl's Boolean observable fields. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then updates only the views they cover. The included top bar is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.ui.mine.alipay.AliPayCtrl;

public class ActivityAliPayBindingImpl extends ActivityAliPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 24 slots; the root in slot 0 contains the top_bar_black include,
        // and that include's binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {6},
            new int[] {com.tellelia.tbk.R.layout.top_bar_black});
        // Maps view ids to slots 7 to 23 for views reached only by id; views that carry
        // expressions, in slots 0 to 5, are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout1, 7);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout4, 8);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text2, 9);
        sViewsWithIds.put(com.tellelia.tbk.R.id.name, 10);
        sViewsWithIds.put(com.tellelia.tbk.R.id.line1, 11);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout3, 12);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text1, 13);
        sViewsWithIds.put(com.tellelia.tbk.R.id.account, 14);
        sViewsWithIds.put(com.tellelia.tbk.R.id.line2, 15);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout5, 16);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text3, 17);
        sViewsWithIds.put(com.tellelia.tbk.R.id.phone, 18);
        sViewsWithIds.put(com.tellelia.tbk.R.id.line3, 19);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout6, 20);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text6, 21);
        sViewsWithIds.put(com.tellelia.tbk.R.id.code, 22);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl4 mCtrlAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlDelete1AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlDelete2AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlDelete3AndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlGetCodeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAliPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 24-slot array using the include and id tables, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAliPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the root, 1 delete2, 2 delete1, 3 delete3, 4 the timer button,
        // 5 the submit button and 6 the top bar. The 4 is the number of observed local fields, ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.tellelia.tbk.widgets.TimeButton1) bindings[4]
            );
        // Clears the tags that marked the bound views during mapping, now that they are held in
        // fields.
        this.btn.setTag(null);
        this.delete1.setTag(null);
        this.delete2.setTag(null);
        this.delete3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x20, which every mask in executeBindings
                // includes, so the next pass rebuilds the listeners and all three visibilities.
                mDirtyFlags = 0x20L;
        }
        // The top bar tracks its own dirty bits, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included top bar has pending
            // bindings of its own.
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
        // 6 is the variable id this binding uses for ctrl, the same id passed to
        // notifyPropertyChanged in setCtrl; any other id is ignored and reported as not set.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.alipay.AliPayCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.alipay.AliPayCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x10 makes the next pass rebuild the listeners and re-read all three isGone
            // fields from the new ctrl, while bits already set are kept.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner, so both bindings observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 top bar, 1 isGone3, 2 isGone1, 3 isGone2; the result says whether
        // the change marked anything dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
            case 1 :
                return onChangeCtrlIsGone3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlIsGone1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCtrlIsGone2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the top bar dirty with 0x1; changes
        // reported under other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsGone3(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsGone3, int fieldId) {
        // An ObservableField reports its changes with id 0, so every set() on isGone3 marks bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsGone1(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsGone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsGone2(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsGone2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ctrl is read once, so the whole pass works on the same object even if setCtrl runs
        // meanwhile.
        AliPayCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlDelete2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlDelete1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlDelete3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlAliPayAndroidViewViewOnClickListener = null;
        int ctrlIsGone3View8 = 0;
        int ctrlIsGone1View8 = 0;
        int ctrlIsGone2View8 = 0;

        // 0x3e covers ctrl, full invalidation and the three visibility fields; a change only to
        // the top bar (0x1) skips every read from ctrl and goes straight to the include.
        if ((dirtyFlags & 0x3eL) != 0) {

                // With a null ctrl this block is skipped and the listeners stay null, so the block
                // after the batch removes all five click listeners.
                if ((dirtyFlags & 0x30L) != 0 && ctrl != null) {
                    // Each listener object is created once and cached in its field, then pointed
                    // at the current ctrl, so later passes reuse it instead of allocating a new
                    // one.
                    OnClickListenerImpl getCodeListener = this.mCtrlGetCodeAndroidViewViewOnClickListener;
                    if (getCodeListener == null) {
                        getCodeListener = new OnClickListenerImpl();
                        this.mCtrlGetCodeAndroidViewViewOnClickListener = getCodeListener;
                    }
                    ctrlGetCodeAndroidViewViewOnClickListener = getCodeListener.setValue(ctrl);

                    OnClickListenerImpl1 delete2Listener = this.mCtrlDelete2AndroidViewViewOnClickListener;
                    if (delete2Listener == null) {
                        delete2Listener = new OnClickListenerImpl1();
                        this.mCtrlDelete2AndroidViewViewOnClickListener = delete2Listener;
                    }
                    ctrlDelete2AndroidViewViewOnClickListener = delete2Listener.setValue(ctrl);

                    OnClickListenerImpl2 delete1Listener = this.mCtrlDelete1AndroidViewViewOnClickListener;
                    if (delete1Listener == null) {
                        delete1Listener = new OnClickListenerImpl2();
                        this.mCtrlDelete1AndroidViewViewOnClickListener = delete1Listener;
                    }
                    ctrlDelete1AndroidViewViewOnClickListener = delete1Listener.setValue(ctrl);

                    OnClickListenerImpl3 delete3Listener = this.mCtrlDelete3AndroidViewViewOnClickListener;
                    if (delete3Listener == null) {
                        delete3Listener = new OnClickListenerImpl3();
                        this.mCtrlDelete3AndroidViewViewOnClickListener = delete3Listener;
                    }
                    ctrlDelete3AndroidViewViewOnClickListener = delete3Listener.setValue(ctrl);

                    OnClickListenerImpl4 aliPayListener = this.mCtrlAliPayAndroidViewViewOnClickListener;
                    if (aliPayListener == null) {
                        aliPayListener = new OnClickListenerImpl4();
                        this.mCtrlAliPayAndroidViewViewOnClickListener = aliPayListener;
                    }
                    ctrlAliPayAndroidViewViewOnClickListener = aliPayListener.setValue(ctrl);
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<Boolean> ctrlIsGone3 = null;
                    if (ctrl != null) {
                        // read ctrl.isGone3
                        ctrlIsGone3 = ctrl.isGone3;
                    }
                    // Moves slot 1's observer onto the current field and off any earlier one, so a
                    // later set() on isGone3 reaches onFieldChange case 1 and marks 0x2.
                    updateRegistration(1, ctrlIsGone3);
                    // safeUnbox turns a missing field or a null value into false, which gives
                    // GONE. For example, with no ctrl delete3 is hidden, and isGone3 holding true
                    // makes it VISIBLE.
                    boolean ctrlIsGone3Value = ViewDataBinding.safeUnbox(ctrlIsGone3 != null ? ctrlIsGone3.get() : null);
                    dirtyFlags |= ctrlIsGone3Value ? 0x80L : 0x40L;
                    // true shows the view, false hides it
                    ctrlIsGone3View8 = ctrlIsGone3Value ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Boolean> ctrlIsGone1 = null;
                    if (ctrl != null) {
                        // read ctrl.isGone1
                        ctrlIsGone1 = ctrl.isGone1;
                    }
                    // Same pattern for isGone1 in slot 2, whose changes mark 0x4 and drive
                    // delete1.
                    updateRegistration(2, ctrlIsGone1);
                    boolean ctrlIsGone1Value = ViewDataBinding.safeUnbox(ctrlIsGone1 != null ? ctrlIsGone1.get() : null);
                    dirtyFlags |= ctrlIsGone1Value ? 0x200L : 0x100L;
                    ctrlIsGone1View8 = ctrlIsGone1Value ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Boolean> ctrlIsGone2 = null;
                    if (ctrl != null) {
                        // read ctrl.isGone2
                        ctrlIsGone2 = ctrl.isGone2;
                    }
                    // isGone2 uses slot 3 and bit 0x8, and it drives delete2.
                    updateRegistration(3, ctrlIsGone2);
                    boolean ctrlIsGone2Value = ViewDataBinding.safeUnbox(ctrlIsGone2 != null ? ctrlIsGone2.get() : null);
                    dirtyFlags |= ctrlIsGone2Value ? 0x800L : 0x400L;
                    ctrlIsGone2View8 = ctrlIsGone2Value ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                this.btn.setOnClickListener(ctrlAliPayAndroidViewViewOnClickListener);
                this.delete1.setOnClickListener(ctrlDelete1AndroidViewViewOnClickListener);
                this.delete2.setOnClickListener(ctrlDelete2AndroidViewViewOnClickListener);
                this.delete3.setOnClickListener(ctrlDelete3AndroidViewViewOnClickListener);
                this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
        }
        // Each icon is written only when its own field bit, ctrl or full invalidation is set. For
        // example, a change only to isGone1 (0x4) updates delete1 and leaves delete2 and delete3
        // alone.
        if ((dirtyFlags & 0x34L) != 0) {
            this.delete1.setVisibility(ctrlIsGone1View8);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.delete2.setVisibility(ctrlIsGone2View8);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.delete3.setVisibility(ctrlIsGone3View8);
        }
        // Runs any pending bindings of the included top bar after this layout's own views are
        // updated.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value;
        /**
         * Returns itself, or null when the target is null, so a null ctrl leaves the view without
         * a listener instead of one that would throw on click.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the timer button; it passes the clicked view to ctrl.getCode.
            this.value.getCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the delete1 icon, even though the class is numbered 2.
            this.value.delete1(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the delete2 icon, even though the class is numbered 1.
            this.value.delete2(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the delete3 icon.
            this.value.delete3(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value;
        public OnClickListenerImpl4 setValue(com.tellelia.tbk.ui.mine.alipay.AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to the submit button; it passes the clicked view to ctrl.aliPay.
            this.value.aliPay(arg0);
        }
    }
}
