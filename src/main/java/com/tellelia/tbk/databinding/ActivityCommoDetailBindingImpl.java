/*
 * Binds a layout's views to a CommoDetailCtrl instance. Seven ObservableField<String> members of
 * the controller feed seven text views, and seven of its methods become click handlers on eight
 * views. setCtrl, or a change in any observed field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set. onFieldChange routes changes by local field id 0 to 6 onto
 * bits 0 to 6, while a new controller uses bit 7 and a full invalidation uses bit 8.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Holds the located views and the current controller, and turns dirty bits into view updates. The
 * seven nested listener classes keep a controller reference so clicks can be forwarded without
 * allocating a new listener on each rebind.
 */
public class ActivityCommoDetailBindingImpl extends ActivityCommoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them and hasPendingBindings
        // has no child bindings to ask.
        sIncludes = null;
        // Maps view ids to slots 16 through 72 of the bindings array, so mapBindings can place
        // those views by id. Slots 0 through 15 are not in this table; the constructor reads them
        // from the same array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_net_view, 16);
        sViewsWithIds.put(R.id.text_1, 17);
        sViewsWithIds.put(R.id.text_2, 18);
        sViewsWithIds.put(R.id.have_data_view, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.toolbar_layout, 21);
        sViewsWithIds.put(R.id.banner_layout, 22);
        sViewsWithIds.put(R.id.video_banner_layout, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.radioGroup, 25);
        sViewsWithIds.put(R.id.video, 26);
        sViewsWithIds.put(R.id.pic, 27);
        sViewsWithIds.put(R.id.pages_indicator, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.toolbaretail, 30);
        sViewsWithIds.put(R.id.back, 31);
        sViewsWithIds.put(R.id.com_title, 32);
        sViewsWithIds.put(R.id.share_img, 33);
        sViewsWithIds.put(R.id.scrollview, 34);
        sViewsWithIds.put(R.id.layout, 35);
        sViewsWithIds.put(R.id.layout1, 36);
        sViewsWithIds.put(R.id.flag, 37);
        sViewsWithIds.put(R.id.title, 38);
        sViewsWithIds.put(R.id.texts, 39);
        sViewsWithIds.put(R.id.old_layout, 40);
        sViewsWithIds.put(R.id.old_layout_re, 41);
        sViewsWithIds.put(R.id.itemPricess, 42);
        sViewsWithIds.put(R.id.tlj_layout, 43);
        sViewsWithIds.put(R.id.tlj_price, 44);
        sViewsWithIds.put(R.id.textss1, 45);
        sViewsWithIds.put(R.id.pricess, 46);
        sViewsWithIds.put(R.id.rec_quan1, 47);
        sViewsWithIds.put(R.id.ll_lingquan, 48);
        sViewsWithIds.put(R.id.tv_lingQuan, 49);
        sViewsWithIds.put(R.id.ll_fanli, 50);
        sViewsWithIds.put(R.id.tv_fanli, 51);
        sViewsWithIds.put(R.id.line, 52);
        sViewsWithIds.put(R.id.layout8, 53);
        sViewsWithIds.put(R.id.layout5, 54);
        sViewsWithIds.put(R.id.head, 55);
        sViewsWithIds.put(R.id.shop_img, 56);
        sViewsWithIds.put(R.id.layout6, 57);
        sViewsWithIds.put(R.id.line2, 58);
        sViewsWithIds.put(R.id.layout9, 59);
        sViewsWithIds.put(R.id.text11, 60);
        sViewsWithIds.put(R.id.life_rec, 61);
        sViewsWithIds.put(R.id.no_img, 62);
        sViewsWithIds.put(R.id.line1, 63);
        sViewsWithIds.put(R.id.layout12, 64);
        sViewsWithIds.put(R.id.layout7, 65);
        sViewsWithIds.put(R.id.collect, 66);
        sViewsWithIds.put(R.id.no_price, 67);
        sViewsWithIds.put(R.id.no_btn1, 68);
        sViewsWithIds.put(R.id.have_price, 69);
        sViewsWithIds.put(R.id.have_btn1, 70);
        sViewsWithIds.put(R.id.btn_price, 71);
        sViewsWithIds.put(R.id.btn2, 72);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the toHome click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the text of ctrl.stroeName, refreshed when bit 0x8 or the controller bits are dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the text of ctrl.describe, refreshed under mask 0x182.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the text of ctrl.serve, refreshed under mask 0x181.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the text of ctrl.logistics, refreshed under mask 0x1c0.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mCtrlCollectAndroidViewViewOnClickListener;
    /**
     * Like the collect listener above it, each of these cached listeners is created on the first
     * rebind that has a non-null controller. Later rebinds reuse it, and setValue swaps in the new
     * controller, so replacing ctrl does not allocate new listener objects.
     */
    private OnClickListenerImpl1 mCtrlToAccreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToCouponUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlRequestAgainAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlScrollToTopAndroidViewViewOnClickListener;

    public ActivityCommoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 73 gives slots 0 to 72, matching the highest index 72 put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityCommoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven local field ids 0 to 6 that executeBindings registers through
        // updateRegistration and that onFieldChange dispatches on. The remaining arguments are
        // views cast from their slots and handed to the parent, which holds them as named fields
        // such as haveLayout and recBu.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (com.youth.banner.Banner) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[67]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // mapBindings used these views' tags to put them into slots 0 to 15. Clearing the tags
        // here returns each of these sixteen views' tag to null once it has been placed.
        this.haveLayout.setTag(null);
        this.layout4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noCoun.setTag(null);
        this.noDataIv.setTag(null);
        this.noLayout.setTag(null);
        this.recBu.setTag(null);
        this.recQuan.setTag(null);
        this.recYiqin.setTag(null);
        this.shareLayout.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Setting flag 8 makes the first executeBindings run every block, because every mask it
        // tests includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in; any pending bits are dropped
                // because bit 0x100 alone already satisfies every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; there are no child bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted. For any other id this returns false, telling the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
            // 6 is the binding id of the "ctrl" variable
            if (6 == variableId) {
                setCtrl((com.tellelia.tbk.ui.home.detail.CommoDetailCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.home.detail.CommoDetailCtrl Ctrl) {
        // The field is written before the lock is taken; the 0x80 bit set next is what makes
        // executeBindings reread every controller member.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding know that the ctrl variable, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings: 0
        // serve, 1 describe, 2 saleNum, 3 stroeName, 4 tkMoney, 5 couponmoney and 6 logistics. Ids
        // outside 0 to 6 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlServe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCtrlSaleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlStroeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlTkMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlCouponmoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCtrlLogistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlServe(androidx.databinding.ObservableField<java.lang.String> Ctrl_serve, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. It sets bit 0x1
        // and returns true, which makes the parent request a rebind. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as serve, with bit 0x2 for describe; the remaining handlers use bits 0x4, 0x8,
     * 0x10, 0x20 and 0x40 in local field id order.
     */
    private boolean onChangeCtrlDescribe(androidx.databinding.ObservableField<java.lang.String> Ctrl_describe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSaleNum(androidx.databinding.ObservableField<java.lang.String> Ctrl_saleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlStroeName(androidx.databinding.ObservableField<java.lang.String> Ctrl_stroeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlTkMoney(androidx.databinding.ObservableField<java.lang.String> Ctrl_tkMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlCouponmoney(androidx.databinding.ObservableField<java.lang.String> Ctrl_couponmoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is the highest bit an observable field can set, leaving 0x80 for a new controller and
     * 0x100 for invalidateAll.
     */
    private boolean onChangeCtrlLogistics(androidx.databinding.ObservableField<java.lang.String> Ctrl_logistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A field that changes while this
        // method runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. Each value is computed and later applied under the same
        // mask, so a value left null by a skipped block is never written to a view.
        java.lang.String ctrlServeGet = null;
        android.view.View.OnClickListener ctrlCollectAndroidViewViewOnClickListener = null;
        java.lang.String ctrlDescribeGet = null;
        android.view.View.OnClickListener ctrlToAccreditAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlStroeName = null;
        java.lang.String ctrlSaleNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlTkMoney = null;
        java.lang.String ctrlStroeNameGet = null;
        java.lang.String ctrlTkMoneyGet = null;
        android.view.View.OnClickListener ctrlToHomeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlCouponmoney = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlServe = null;
        android.view.View.OnClickListener ctrlToCouponUrlAndroidViewViewOnClickListener = null;
        // The controller is read once, so every block in this pass uses the same instance even if
        // setCtrl runs concurrently.
        com.tellelia.tbk.ui.home.detail.CommoDetailCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlScrollToTopAndroidViewViewOnClickListener = null;
        java.lang.String ctrlLogisticsGet = null;
        java.lang.String ctrlCouponmoneyGet = null;
        android.view.View.OnClickListener ctrlRequestAgainAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlSaleNum = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlDescribe = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlLogistics = null;
        android.view.View.OnClickListener ctrlToShareAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine flags; with no bit set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners are only rebuilt when the controller is replaced or everything is
            // invalidated, not when a text field changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null controller all seven listener locals stay null, so the
                    // setOnClickListener calls below clear the views' click handlers.
                    if (ctrl != null) {
                        // read ctrl.collect
                        ctrlCollectAndroidViewViewOnClickListener = (((mCtrlCollectAndroidViewViewOnClickListener == null) ? (mCtrlCollectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCollectAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.toAccredit
                        ctrlToAccreditAndroidViewViewOnClickListener = (((mCtrlToAccreditAndroidViewViewOnClickListener == null) ? (mCtrlToAccreditAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToAccreditAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.toCouponUrl
                        ctrlToCouponUrlAndroidViewViewOnClickListener = (((mCtrlToCouponUrlAndroidViewViewOnClickListener == null) ? (mCtrlToCouponUrlAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToCouponUrlAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.requestAgain
                        ctrlRequestAgainAndroidViewViewOnClickListener = (((mCtrlRequestAgainAndroidViewViewOnClickListener == null) ? (mCtrlRequestAgainAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlRequestAgainAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.toHome
                        ctrlToHomeAndroidViewViewOnClickListener = (((mCtrlToHomeAndroidViewViewOnClickListener == null) ? (mCtrlToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToHomeAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.toShare
                        ctrlToShareAndroidViewViewOnClickListener = (((mCtrlToShareAndroidViewViewOnClickListener == null) ? (mCtrlToShareAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToShareAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl.scrollToTop
                        ctrlScrollToTopAndroidViewViewOnClickListener = (((mCtrlScrollToTopAndroidViewViewOnClickListener == null) ? (mCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlScrollToTopAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }
            // This block runs when serve's own bit, the controller bit or the invalidate bit is
            // set. For example, setCtrl leaves dirtyFlags at 0x80, which matches this mask and
            // every sibling mask, so all seven fields are reread from the new controller.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.serve
                            ctrlServe = ctrl.serve;
                        }
                        // Moves this binding's listener from the previously registered field at
                        // slot 0 onto the current one, or drops it when the field is null. Later
                        // set calls on the new field then reach onFieldChange with local id 0.
                        updateRegistration(0, ctrlServe);


                        // A null controller or a null field leaves the text as null, and the text
                        // view is then set with null.
                        if (ctrlServe != null) {
                            // read ctrl.serve.get()
                            ctrlServeGet = ctrlServe.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.describe
                            ctrlDescribe = ctrl.describe;
                        }
                        updateRegistration(1, ctrlDescribe);


                        if (ctrlDescribe != null) {
                            // read ctrl.describe.get()
                            ctrlDescribeGet = ctrlDescribe.get();
                        }
            }
            // Example: a saleNum.set call gives dirtyFlags 0x4. 0x4 & 0x180 is 0, so listeners are
            // untouched, while 0x4 & 0x184 is nonzero, so only saleNum is reread here and only
            // recYiqin is updated below.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.saleNum
                            ctrlSaleNum = ctrl.saleNum;
                        }
                        updateRegistration(2, ctrlSaleNum);


                        if (ctrlSaleNum != null) {
                            // read ctrl.saleNum.get()
                            ctrlSaleNumGet = ctrlSaleNum.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.stroeName
                            ctrlStroeName = ctrl.stroeName;
                        }
                        updateRegistration(3, ctrlStroeName);


                        if (ctrlStroeName != null) {
                            // read ctrl.stroeName.get()
                            ctrlStroeNameGet = ctrlStroeName.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.tkMoney
                            ctrlTkMoney = ctrl.tkMoney;
                        }
                        updateRegistration(4, ctrlTkMoney);


                        if (ctrlTkMoney != null) {
                            // read ctrl.tkMoney.get()
                            ctrlTkMoneyGet = ctrlTkMoney.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.couponmoney
                            ctrlCouponmoney = ctrl.couponmoney;
                        }
                        updateRegistration(5, ctrlCouponmoney);


                        if (ctrlCouponmoney != null) {
                            // read ctrl.couponmoney.get()
                            ctrlCouponmoneyGet = ctrlCouponmoney.get();
                        }
            }
            // logistics is the last observable slot, 6, and its bit 0x40 also guards the
            // mboundView9 update further down.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ctrl != null) {
                            // read ctrl.logistics
                            ctrlLogistics = ctrl.logistics;
                        }
                        updateRegistration(6, ctrlLogistics);


                        if (ctrlLogistics != null) {
                            // read ctrl.logistics.get()
                            ctrlLogisticsGet = ctrlLogistics.get();
                        }
            }
        }
        // Click wiring: haveLayout and noCoun share the toAccredit listener, layout4 gets
        // toCouponUrl, mboundView10 toHome, noDataIv requestAgain, noLayout toShare, shareLayout
        // collect and top scrollToTop.
        if ((dirtyFlags & 0x180L) != 0) {

            this.haveLayout.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener);
            this.layout4.setOnClickListener(ctrlToCouponUrlAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(ctrlToHomeAndroidViewViewOnClickListener);
            this.noCoun.setOnClickListener(ctrlToAccreditAndroidViewViewOnClickListener);
            this.noDataIv.setOnClickListener(ctrlRequestAgainAndroidViewViewOnClickListener);
            this.noLayout.setOnClickListener(ctrlToShareAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(ctrlCollectAndroidViewViewOnClickListener);
            this.top.setOnClickListener(ctrlScrollToTopAndroidViewViewOnClickListener);
        }
        // Each text update uses exactly the mask of the block that read its value, so a change to
        // one field touches only its own view. TextViewBindingAdapter.setText also skips the call
        // when the new text equals the current text.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ctrlStroeNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ctrlDescribeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ctrlServeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctrlLogisticsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recBu, ctrlTkMoneyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recQuan, ctrlCouponmoneyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recYiqin, ctrlSaleNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; it is replaced on each rebind with a
         * non-null ctrl.
         */
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        /**
         * The method returns null for a null controller, so its result can go straight into
         * setOnClickListener and clear the handler. As a result, a listener only ends up attached
         * while it holds a non-null controller.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue only hands this listener out when it
            // received a controller. The clicked view is passed on unchanged.
            value.collect(arg0); 
        }
    }
    /**
     * This class has the same shape as the collect forwarder, but clicks go to toAccredit; it is
     * shared by haveLayout and noCoun.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toAccredit(arg0); 
        }
    }
    /**
     * Forwards clicks on layout4 to toCouponUrl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toCouponUrl(arg0); 
        }
    }
    /**
     * Forwards clicks on noDataIv to requestAgain.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.requestAgain(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView10 to toHome.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl4 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toHome(arg0); 
        }
    }
    /**
     * Forwards clicks on noLayout to toShare.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl5 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toShare(arg0); 
        }
    }
    /**
     * Forwards clicks on top to scrollToTop; like the others, it is only attached after setValue
     * received a non-null controller.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value;
        public OnClickListenerImpl6 setValue(com.tellelia.tbk.ui.home.detail.CommoDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.scrollToTop(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.serve
        flag 1 (0x2L): ctrl.describe
        flag 2 (0x4L): ctrl.saleNum
        flag 3 (0x8L): ctrl.stroeName
        flag 4 (0x10L): ctrl.tkMoney
        flag 5 (0x20L): ctrl.couponmoney
        flag 6 (0x40L): ctrl.logistics
        flag 7 (0x80L): ctrl
        flag 8 (0x100L): null
    flag mapping end*/
}
