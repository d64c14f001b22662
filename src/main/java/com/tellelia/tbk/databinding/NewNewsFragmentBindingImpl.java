/*
 * Keeps the views of new_news_fragment in step with a NewsFragmentCtrl. Construction walks the
 * inflated tree once into a 40-slot array, hands the slots to the parent constructor and marks
 * everything dirty. setCtrl, and changes to the controller's isShow, isShow1 and isShow2
 * observable fields, set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and redoes only the work they cover: click listeners that forward to the
 * controller, lifeRec visibility from isShow, and noDataLayout visibility from isShow1 or isShow2.
 * Every read or write of mDirtyFlags happens under the binding's own lock.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellelia.tbk.R;

public class NewNewsFragmentBindingImpl extends NewNewsFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 39 of the bindings array. Slots 0 to 9 have no entry here; they
     * hold the views this class updates, and the constructor resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.img_clear, 15);
        sViewsWithIds.put(R.id.message_scrollView, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.service_layout, 18);
        sViewsWithIds.put(R.id.img1, 19);
        sViewsWithIds.put(R.id.layout5, 20);
        sViewsWithIds.put(R.id.news_text1, 21);
        sViewsWithIds.put(R.id.btn_main_notification, 22);
        sViewsWithIds.put(R.id.gif1, 23);
        sViewsWithIds.put(R.id.new_inform, 24);
        sViewsWithIds.put(R.id.new_img, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.action_layout, 27);
        sViewsWithIds.put(R.id.news_text2, 28);
        sViewsWithIds.put(R.id.btn_main_notification2, 29);
        sViewsWithIds.put(R.id.gif2, 30);
        sViewsWithIds.put(R.id.new_inform2, 31);
        sViewsWithIds.put(R.id.new_img2, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.life_rec2, 34);
        sViewsWithIds.put(R.id.img, 35);
        sViewsWithIds.put(R.id.text11, 36);
        sViewsWithIds.put(R.id.reLayout, 37);
        sViewsWithIds.put(R.id.photo, 38);
        sViewsWithIds.put(R.id.tv, 39);
    }
    /**
     * Root LinearLayout in slot 0. It has no public field; only its tag is reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView in slot 9 with no public field. executeBindings gives it the copyVxNum click
     * handler.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener object is created on the first bind with a non-null controller and then
     * reused. Later binds only replace the controller it points at.
     */
    private OnClickListenerImpl2 mCtrlChangeToCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlChangeToOpenAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlCopyVxNumAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlClearNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToIncomeAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 means isShow1 changed, 0x2 isShow changed, 0x4 isShow2 changed, 0x8 ctrl
     * replaced and 0x10 full invalidate. Bits from 0x20 upward are set only on the local copy
     * inside executeBindings. The all-ones start value is overwritten by invalidateAll at the end
     * of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 40-element array (slots 0 to 39) from root, so every index used by the
     * private constructor must stay within that range.
     */
    public NewNewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 3 matches the three observable registrations made in executeBindings: slot
     * 0 isShow1, slot 1 isShow and slot 2 isShow2.
     */
    private NewNewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (pl.droidsonroids.gif.GifImageView) bindings[23]
            , (pl.droidsonroids.gif.GifImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[39]
            );
        // Resets to null the tags of the ten views in slots 0 to 9, after mapBindings has located
        // them.
        this.iamge.setTag(null);
        this.img2.setTag(null);
        this.layout4.setTag(null);
        this.layout6.setTag(null);
        this.layoutClear.setTag(null);
        this.lifeRec.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataLayout.setTag(null);
        this.reLayoutItem.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding for that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Listeners and visibility
        // are therefore applied even before setCtrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 rather than ORing it in. That is enough because every mask tested in
        // executeBindings (0x1f, 0x18, 0x1a, 0x1d) includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting, for example after setCtrl sets 0x8 and until the next
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the ctrl variable, the same id setCtrl notifies. The value is cast, so an
     * object that is not a NewsFragmentCtrl throws ClassCastException. Any other id leaves state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.message.NewsFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller before flagging 0x8, so the rebind sees the new value. null is
     * allowed: the next bind then removes the click listeners, and because null fields unbox to
     * false, it shows both lifeRec and noDataLayout.
     */
    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.message.NewsFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is isShow1, 1 is isShow and 2 is
     * isShow2. The unchecked casts hold because only ObservableField<Boolean> instances are
     * registered in those slots. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsShow1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCtrlIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlIsShow2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set raises, marks 0x1. Any
     * other id is ignored and returns false.
     */
    private boolean onChangeCtrlIsShow1(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above. 0x2 falls only in masks 0x1f and 0x1a, so only the lifeRec visibility
     * path reruns.
     */
    private boolean onChangeCtrlIsShow(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which falls in mask 0x1d, so only the noDataLayout visibility is recomputed.
     */
    private boolean onChangeCtrlIsShow2(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl ctrlChangeToOpenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlCopyVxNumAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlChangeToCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlClearNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlToIncomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ctrlToActionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow2 = null;
        java.lang.Boolean ctrlIsShowGet = null;
        java.lang.Boolean ctrlIsShow1Get = null;
        java.lang.Boolean ctrlIsShow2Get = null;
        boolean safeUnboxCtrlIsShowGet = false;
        boolean safeUnboxCtrlIsShow1Get = false;
        boolean safeUnboxCtrlIsShow2Get = false;
        boolean ctrlIsShow1CtrlIsShow2 = false;
        int ctrlIsShowViewGONEViewVISIBLE = 0;
        int ctrlIsShow1CtrlIsShow2ViewGONEViewVISIBLE = 0;
        // Reads mCtrl once, so every expression in this pass sees the same controller even if
        // setCtrl runs meanwhile.
        com.tellelia.tbk.ui.message.NewsFragmentCtrl ctrl = mCtrl;

        // 0x1f covers every input bit. The nested blocks narrow the work down to what actually
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Listeners are rebuilt only for a new controller (0x8) or a full invalidate
                // (0x10). When ctrl is null they all stay null, and the views' existing handlers
                // are cleared further down.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (ctrl != null) {
                            // read ctrl::changeToOpen
                            ctrlChangeToOpenAndroidViewViewOnClickListener = (((mCtrlChangeToOpenAndroidViewViewOnClickListener == null) ? (mCtrlChangeToOpenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlChangeToOpenAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl::copyVxNum
                            ctrlCopyVxNumAndroidViewViewOnClickListener = (((mCtrlCopyVxNumAndroidViewViewOnClickListener == null) ? (mCtrlCopyVxNumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlCopyVxNumAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl::changeToClose
                            ctrlChangeToCloseAndroidViewViewOnClickListener = (((mCtrlChangeToCloseAndroidViewViewOnClickListener == null) ? (mCtrlChangeToCloseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlChangeToCloseAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl::clearNews
                            ctrlClearNewsAndroidViewViewOnClickListener = (((mCtrlClearNewsAndroidViewViewOnClickListener == null) ? (mCtrlClearNewsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlClearNewsAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl::toIncome
                            ctrlToIncomeAndroidViewViewOnClickListener = (((mCtrlToIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToIncomeAndroidViewViewOnClickListener).setValue(ctrl));
                            // read ctrl::toAction
                            ctrlToActionAndroidViewViewOnClickListener = (((mCtrlToActionAndroidViewViewOnClickListener == null) ? (mCtrlToActionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToActionAndroidViewViewOnClickListener).setValue(ctrl));
                        }
                }

                // 0x1d combines ctrl replaced, full invalidate, isShow1 changed and isShow2
                // changed. isShow1 is read whenever any of these changes because it decides
                // whether isShow2 matters at all.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (ctrl != null) {
                            // read ctrl.isShow1
                            ctrlIsShow1 = ctrl.isShow1;
                        }
                        // Moves observation slot 0 to the current isShow1 object, or to nothing
                        // when it is null. Later set calls on it come back through onFieldChange
                        // with id 0.
                        updateRegistration(0, ctrlIsShow1);

                        if (ctrlIsShow1 != null) {
                            // read ctrl.isShow1.get()
                            ctrlIsShow1Get = ctrlIsShow1.get();
                        }

                        // read safeUnbox(ctrl.isShow1.get())
                        safeUnboxCtrlIsShow1Get = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsShow1Get);
                    // Records the branch on the local copy. 0x80 means isShow1 is false or null,
                    // which is the only case in which isShow2 is read below.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(safeUnboxCtrlIsShow1Get) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // 0x1a combines ctrl replaced, full invalidate and isShow changed. isShow true
                // gives View.GONE for lifeRec; false or null gives View.VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ctrl != null) {
                            // read ctrl.isShow
                            ctrlIsShow = ctrl.isShow;
                        }
                        // Slot 1 observation follows the current isShow object, so its changes
                        // arrive as local id 1.
                        updateRegistration(1, ctrlIsShow);

                        if (ctrlIsShow != null) {
                            // read ctrl.isShow.get()
                            ctrlIsShowGet = ctrlIsShow.get();
                        }

                        // read safeUnbox(ctrl.isShow.get())
                        safeUnboxCtrlIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsShowGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(safeUnboxCtrlIsShowGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read ctrl.isShow.get() ? View.GONE : View.VISIBLE
                        ctrlIsShowViewGONEViewVISIBLE = ((safeUnboxCtrlIsShowGet) ? (View.GONE) : (View.VISIBLE));
                }
        }

        // Runs only when isShow1 was false in this pass. When isShow1 is true, isShow2 is neither
        // read nor re-registered, because the combined result is already true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (ctrl != null) {
                    // read ctrl.isShow2
                    ctrlIsShow2 = ctrl.isShow2;
                }
                // Slot 2 observation follows the current isShow2 object, or nothing when it is
                // null.
                updateRegistration(2, ctrlIsShow2);

                if (ctrlIsShow2 != null) {
                    // read ctrl.isShow2.get()
                    ctrlIsShow2Get = ctrlIsShow2.get();
                }

                // read safeUnbox(ctrl.isShow2.get())
                safeUnboxCtrlIsShow2Get = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsShow2Get);
        }

        // Example: isShow1 false and isShow2 true give true, so noDataLayout becomes GONE. Both
        // false or null give false and VISIBLE. isShow1 true gives GONE whatever isShow2 holds.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read ctrl.isShow1.get() ? true : ctrl.isShow2.get()
                ctrlIsShow1CtrlIsShow2 = ((safeUnboxCtrlIsShow1Get) ? (true) : (safeUnboxCtrlIsShow2Get));
            if((dirtyFlags & 0x1dL) != 0) {
                if(ctrlIsShow1CtrlIsShow2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (ctrl.isShow1.get() ? true : ctrl.isShow2.get()) ? View.GONE : View.VISIBLE
            ctrlIsShow1CtrlIsShow2ViewGONEViewVISIBLE = ((ctrlIsShow1CtrlIsShow2) ? (View.GONE) : (View.VISIBLE));
        }

        // Both iamge and img2 share the changeToOpen handler. A null listener removes any earlier
        // handler from that view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.iamge.setOnClickListener(ctrlChangeToOpenAndroidViewViewOnClickListener);
            this.img2.setOnClickListener(ctrlChangeToOpenAndroidViewViewOnClickListener);
            this.layout4.setOnClickListener(ctrlToIncomeAndroidViewViewOnClickListener);
            this.layout6.setOnClickListener(ctrlToActionAndroidViewViewOnClickListener);
            this.layoutClear.setOnClickListener(ctrlClearNewsAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(ctrlCopyVxNumAndroidViewViewOnClickListener);
            this.reLayoutItem.setOnClickListener(ctrlChangeToCloseAndroidViewViewOnClickListener);
        }
        // lifeRec visibility is applied only when isShow, the controller or the whole binding was
        // marked dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lifeRec.setVisibility(ctrlIsShowViewGONEViewVISIBLE);
        }
        // noDataLayout visibility follows the combined isShow1-or-isShow2 value from above.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.noDataLayout.setVisibility(ctrlIsShow1CtrlIsShow2ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target controller for the click. The class is static, so the listener refers only to the
         * controller and not to the binding.
         */
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller installs no handler rather than
            // one with no controller behind it.
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to changeToOpen on the controller last passed to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeToOpen(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks to copyVxNum. It is installed on the slot-9 TextView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyVxNum(arg0); 
        }
    }
    /**
     * Forwards clicks to changeToClose. It is installed on reLayoutItem.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeToClose(arg0); 
        }
    }
    /**
     * Forwards clicks to clearNews. It is installed on layoutClear.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearNews(arg0); 
        }
    }
    /**
     * Forwards clicks to toIncome. It is installed on layout4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl4 setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toIncome(arg0); 
        }
    }
    /**
     * Forwards clicks to toAction. It is installed on layout6.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.message.NewsFragmentCtrl value;
        public OnClickListenerImpl5 setValue(com.tellelia.tbk.ui.message.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAction(arg0); 
        }
    }
}
