/*
 * Binds one MineFragmentCtrl to a screen layout. It copies the controller's name and code into
 * text views, shows or hides views from its login and card flags, and sends taps on twelve views
 * to eleven controller methods. setCtrl, or a change in one of the controller's four
 * ObservableFields, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits, clears them, and redoes only the work whose masks they hit. Click listeners are
 * small holder objects that are created once and pointed at the current controller whenever the
 * controller changes.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.MineFragmentCtrl;

/**
 * Keeps the layout's views in a 40-entry array filled by mapBindings. Slots 0 to 17 hold views
 * that carry expressions or listeners, and slots 18 to 39 hold plain views found by id.
 */
public class MineNewFragmentBindingImpl extends MineNewFragmentBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id of a view with no expression to its fixed slot in the bindings array, so
     * mapBindings can put it there. For example, R.id.toolBar goes to slot 18 and R.id.iv_right to
     * slot 39.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 18);
        sViewsWithIds.put(R.id.mine_top, 19);
        sViewsWithIds.put(R.id.mine_, 20);
        sViewsWithIds.put(R.id.mine_invite, 21);
        sViewsWithIds.put(R.id.layout1, 22);
        sViewsWithIds.put(R.id.money_package, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.withdrawable1, 25);
        sViewsWithIds.put(R.id.withdrawable2, 26);
        sViewsWithIds.put(R.id.withdrawable3, 27);
        sViewsWithIds.put(R.id.layout1ss, 28);
        sViewsWithIds.put(R.id.iv1, 29);
        sViewsWithIds.put(R.id.iv2, 30);
        sViewsWithIds.put(R.id.iv_history, 31);
        sViewsWithIds.put(R.id.iv3, 32);
        sViewsWithIds.put(R.id.iv5, 33);
        sViewsWithIds.put(R.id.iv9, 34);
        sViewsWithIds.put(R.id.feed_text, 35);
        sViewsWithIds.put(R.id.mine_notification, 36);
        sViewsWithIds.put(R.id.iv6, 37);
        sViewsWithIds.put(R.id.version_status, 38);
        sViewsWithIds.put(R.id.iv_right, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Tapping this view calls setPop. It is shown only when the user is logged in and the card
     * flag is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shown when logged in and set INVISIBLE otherwise. Unlike the views that become GONE, it
     * keeps its space in the layout when hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mCtrlIntiteFrAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null controller and is then
     * reused; later passes only change the controller it targets.
     */
    private OnClickListenerImpl10 mCtrlToFeedBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToModificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlSetPopAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToMyIncomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToSubsidyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCtrlToMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCtrlToWebAndroidViewViewOnClickListener;

    /**
     * Takes an already inflated root. mapBindings walks its view tree into 40 slots, and the
     * private constructor then unpacks them.
     */
    public MineNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private MineNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches registrations 0 to 3 in
        // executeBindings. The other arguments pass the named views to the superclass in the order
        // of its constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[24]
            , (com.tellelia.tbk.widgets.ScrollTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Views with expressions are located through their layout tags. Each tag is cleared once
        // the view has been stored in its field.
        this.imageView4.setTag(null);
        this.inviteLy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineInviteBg.setTag(null);
        this.mineLogin.setTag(null);
        this.myCode.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can touch every view. It also
        // replaces the all-ones value the field started with.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them. 0x20 alone hits every mask that executeBindings
     * checks (0x30, 0x31, 0x32, 0x34 and 0x3a), so all text, visibility and listener work runs
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is waiting for a pass. No layouts are included, so there are
     * no child bindings to ask.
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
     * Variable id 6 is the only one this layout holds. Any other id returns false, so the caller
     * knows the value was not applied. A value that is not a MineFragmentCtrl fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCtrl((MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The controller is stored before bit 0x10 is set, so the next pass reads the new one. Bit
     * 0x10 is in every mask, so changing the controller redoes the listeners, both texts and all
     * visibility. A null controller is accepted: the pass treats every field as null, which gives
     * logged-out visibility, empty texts and no listeners.
     */
    @Override
    public void setCtrl(@Nullable MineFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 6 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is name, 1 is
     * isLogin, 2 is myCode and 3 is isCard. Returning true tells the caller that a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCtrlIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlMyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlIsCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0, so only a change of the whole value sets bit 0x1.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeCtrlName(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule but sets bit 0x2, which reaches both the login visibility work through
     * mask 0x32 and the card work through mask 0x3a.
     */
    private boolean onChangeCtrlIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. Only mask 0x34 checks it, so a code change redoes just the code text.
     */
    private boolean onChangeCtrlMyCode(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. Mask 0x3a includes it, so a card change rereads isLogin and recomputes the
     * card visibility but leaves the login-only views alone.
     */
    private boolean onChangeCtrlIsCard(androidx.databinding.ObservableField<java.lang.Boolean> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example for a card-only change, where the flags are 0x8. The pass enters the 0x3f block and
     * skips the 0x30, 0x31 and 0x34 parts. In the 0x3a part it reads isLogin but skips the three
     * login visibilities, because 0x8 & 0x32 is 0. If the user is logged in it adds 0x8000, then
     * reads isCard and sets only mboundView5 and myCode.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being set marks new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one controller, even if setCtrl runs
        // during the pass.
        com.tellelia.tbk.ui.mine.MineFragmentCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.String> ctrlName = null;
        java.lang.String ctrlNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsLogin = null;
        java.lang.Boolean ctrlIsLoginValue = null;
        boolean ctrlIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> ctrlMyCode = null;
        java.lang.String ctrlMyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsCard = null;
        java.lang.Boolean ctrlIsCardGet = null;
        boolean ctrlIsLoginCtrlIsCardGetBooleanFalse = false;
        int ctrlIsLoginViewVisibleViewInvisible = 0;
        int ctrlIsLoginViewGoneViewVisible = 0;
        int ctrlIsLoginViewVisibleViewGone = 0;
        int ctrlIsLoginCtrlIsCardGetBooleanFalseViewVisibleViewGone = 0;
        OnClickListenerImpl ctrlIntiteFrAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 ctrlToFeedBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlToModificationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ctrlSetPopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 ctrlToMyIncomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 ctrlToSubsidyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToWithdrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlToSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 ctrlToMyOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 ctrlToWebAndroidViewViewOnClickListener = null;

        // 0x3f covers the six source bits. Every read of the controller sits inside this block,
        // except the isCard read, which depends on bit 0x8000 set in here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on which controller is set, so mask 0x30 (controller or full
            // rebind) is enough; field changes never rebuild them.
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null controller every listener local stays null, and the
                    // setOnClickListener calls further down pass null to each view.
                    if (ctrl != null) {
                        // read ctrl::intiteFr(android.view.View)
                        ctrlIntiteFrAndroidViewViewOnClickListener = ((mCtrlIntiteFrAndroidViewViewOnClickListener == null) ? (mCtrlIntiteFrAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlIntiteFrAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toModification(android.view.View)
                        ctrlToModificationAndroidViewViewOnClickListener = ((mCtrlToModificationAndroidViewViewOnClickListener == null) ? (mCtrlToModificationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToModificationAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toHistory(android.view.View)
                        ctrlToHistoryAndroidViewViewOnClickListener = ((mCtrlToHistoryAndroidViewViewOnClickListener == null) ? (mCtrlToHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToHistoryAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toWithdraw(android.view.View)
                        ctrlToWithdrawAndroidViewViewOnClickListener = ((mCtrlToWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlToWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToWithdrawAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toSetting(android.view.View)
                        ctrlToSettingAndroidViewViewOnClickListener = ((mCtrlToSettingAndroidViewViewOnClickListener == null) ? (mCtrlToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToSettingAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::setPop(android.view.View)
                        ctrlSetPopAndroidViewViewOnClickListener = ((mCtrlSetPopAndroidViewViewOnClickListener == null) ? (mCtrlSetPopAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlSetPopAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toMyIncome(android.view.View)
                        ctrlToMyIncomeAndroidViewViewOnClickListener = ((mCtrlToMyIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToMyIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlToMyIncomeAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toSubsidy(android.view.View)
                        ctrlToSubsidyAndroidViewViewOnClickListener = ((mCtrlToSubsidyAndroidViewViewOnClickListener == null) ? (mCtrlToSubsidyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlToSubsidyAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toMyOrder(android.view.View)
                        ctrlToMyOrderAndroidViewViewOnClickListener = ((mCtrlToMyOrderAndroidViewViewOnClickListener == null) ? (mCtrlToMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mCtrlToMyOrderAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toWeb(android.view.View)
                        ctrlToWebAndroidViewViewOnClickListener = ((mCtrlToWebAndroidViewViewOnClickListener == null) ? (mCtrlToWebAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mCtrlToWebAndroidViewViewOnClickListener).setValue(ctrl);
                        // read ctrl::toFeedBack(android.view.View)
                        ctrlToFeedBackAndroidViewViewOnClickListener = ((mCtrlToFeedBackAndroidViewViewOnClickListener == null) ? (mCtrlToFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mCtrlToFeedBackAndroidViewViewOnClickListener).setValue(ctrl);
                    }
            }
            // Mask 0x31 covers the name field, the controller and a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ctrl != null) {
                        // read ctrl.name
                        ctrlName = ctrl.name;
                    }
                    // Registration runs even when ctrlName is null. Slot 0 then stops watching the
                    // previous controller's field instead of keeping it.
                    updateRegistration(0, ctrlName);


                    // A null field leaves ctrlNameGet null, and setText then shows empty text.
                    if (ctrlName != null) {
                        // read ctrl.name.get()
                        ctrlNameGet = ctrlName.get();
                    }
            }
            // Mask 0x3a includes bit 0x8, so a card change also rereads isLogin, which the
            // combined card visibility needs.
            if ((dirtyFlags & 0x3aL) != 0) {
                    if (ctrl != null) {
                        // read ctrl.isLogin
                        ctrlIsLogin = ctrl.isLogin;
                    }
                    // Slot 1 follows the current isLogin field, and its changes come back through
                    // onChangeCtrlIsLogin as bit 0x2.
                    updateRegistration(1, ctrlIsLogin);


                    if (ctrlIsLogin != null) {
                        // read ctrl.isLogin.get()
                        ctrlIsLoginValue = ctrlIsLogin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isLogin.get())
                    ctrlIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsLoginValue);
                // safeUnbox has just turned a null field or a null value into false, so a missing
                // login flag counts as logged out.
                if((dirtyFlags & 0x32L) != 0) {
                    if(ctrlIsLoginGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x8000 is added only when logged in. It gates the isCard read further down,
                // because the logged-out ternary never uses the card value.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(ctrlIsLoginGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // These are computed only when the login value, the controller or a full rebind is
                // flagged (mask 0x32), not on a card-only change. Logged in gives VISIBLE, GONE,
                // VISIBLE; logged out gives INVISIBLE, VISIBLE, GONE.
                if((dirtyFlags & 0x32L) != 0) {

                    // read ctrl.isLogin ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    ctrlIsLoginViewVisibleViewInvisible = ((ctrlIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ctrl.isLogin ? android.view.View.GONE : android.view.View.VISIBLE
                    ctrlIsLoginViewGoneViewVisible = ((ctrlIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ctrl.isLogin ? android.view.View.VISIBLE : android.view.View.GONE
                    ctrlIsLoginViewVisibleViewGone = ((ctrlIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x34 covers the code field, the controller and a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ctrl != null) {
                        // read ctrl.myCode
                        ctrlMyCode = ctrl.myCode;
                    }
                    // Slot 2 follows the current myCode field, and its changes come back as bit
                    // 0x4.
                    updateRegistration(2, ctrlMyCode);


                    if (ctrlMyCode != null) {
                        // read ctrl.myCode.get()
                        ctrlMyCodeGet = ctrlMyCode.get();
                    }
            }
        }
        // ctrl.isCard is only read while logged in
        if ((dirtyFlags & 0x8000L) != 0) {
                if (ctrl != null) {
                    // read ctrl.isCard
                    ctrlIsCard = ctrl.isCard;
                }
                // Slot 3 is registered again only on passes that reach this block. While the user
                // is logged out, it keeps whatever isCard field it last watched.
                updateRegistration(3, ctrlIsCard);


                // A null isCard field leaves ctrlIsCardGet null, which the ternary below unboxes
                // to false.
                if (ctrlIsCard != null) {
                    // read ctrl.isCard.get()
                    ctrlIsCardGet = ctrlIsCard.get();
                }
        }

        // When logged out, the ternary yields FALSE without looking at ctrlIsCardGet, which stays
        // null on that path. When logged in, a null card value unboxes to false. So the two card
        // views show only when the user is logged in and isCard holds true.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read ctrl.isLogin ? ctrl.isCard.get() : false
                ctrlIsLoginCtrlIsCardGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(((ctrlIsLoginGet) ? (ctrlIsCardGet) : (java.lang.Boolean.FALSE)));
            if((dirtyFlags & 0x3aL) != 0) {
                if(ctrlIsLoginCtrlIsCardGetBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (ctrl.isLogin ? ctrl.isCard.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE
                ctrlIsLoginCtrlIsCardGetBooleanFalseViewVisibleViewGone = ((ctrlIsLoginCtrlIsCardGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Logged out: imageView4 and name are GONE, mboundView9 is INVISIBLE and mineLogin is
            // VISIBLE. Logging in flips each of them.
            this.imageView4.setVisibility(ctrlIsLoginViewVisibleViewGone);
            this.mboundView9.setVisibility(ctrlIsLoginViewVisibleViewInvisible);
            this.mineLogin.setVisibility(ctrlIsLoginViewGoneViewVisible);
            this.name.setVisibility(ctrlIsLoginViewVisibleViewGone);
        }
        // Twelve views get listeners from eleven controller methods. All of them are replaced
        // together whenever the controller changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.inviteLy.setOnClickListener(ctrlToModificationAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(ctrlToMyOrderAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(ctrlToHistoryAndroidViewViewOnClickListener);
            // mboundView14 and mineInviteBg share one intiteFr listener instance, so a tap on
            // either calls the same method.
            this.mboundView14.setOnClickListener(ctrlIntiteFrAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(ctrlToWebAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(ctrlToFeedBackAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(ctrlToSettingAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlSetPopAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlToSubsidyAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(ctrlToMyIncomeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ctrlToWithdrawAndroidViewViewOnClickListener);
            this.mineInviteBg.setOnClickListener(ctrlIntiteFrAndroidViewViewOnClickListener);
        }
        // mboundView5 and myCode share the combined login-and-card visibility, so they always
        // appear and disappear together.
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView5.setVisibility(ctrlIsLoginCtrlIsCardGetBooleanFalseViewVisibleViewGone);
            this.myCode.setVisibility(ctrlIsLoginCtrlIsCardGetBooleanFalseViewVisibleViewGone);
        }
        // The code text has its own mask and updates even while the card visibility keeps myCode
        // hidden.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCode, ctrlMyCodeGet);
        }
        // The name text updates on mask 0x31, whether or not the login visibility currently shows
        // name.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ctrlNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that taps go to. It is replaced on each controller change, while the
         * holder object itself is kept.
         */
        private MineFragmentCtrl value;
        /**
         * Returns null for a null controller, so no listener would be attached; a non-null
         * controller returns this same instance.
         */
        public OnClickListenerImpl setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to intiteFr. executeBindings calls setValue only with a
            // non-null controller, so value is set whenever a view holds this listener.
            this.value.intiteFr(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on inviteLy to toModification.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl1 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toModification(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView16 to toFeedBack.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl10 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFeedBack(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView13 to toHistory.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl2 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toHistory(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView8 to toWithdraw.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl3 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toWithdraw(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView17 to toSetting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl4 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSetting(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView5 to setPop. That view is visible
     * only when the user is logged in and has a card.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl5 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPop(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView7 to toMyIncome.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl6 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyIncome(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView6 to toSubsidy.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl7 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSubsidy(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView11 to toMyOrder.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl8 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyOrder(arg0); 
        }
    }
    /**
     * Uses the same holder pattern to send taps on mboundView15 to toWeb.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineFragmentCtrl value;
        public OnClickListenerImpl9 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the other holders, this depends on setValue having stored a non-null controller
            // before the listener was attached to the view.
            this.value.toWeb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.name
        flag 1 (0x2L): ctrl.isLogin
        flag 2 (0x4L): ctrl.myCode
        flag 3 (0x8L): ctrl.isCard
        flag 4 (0x10L): ctrl
        flag 5 (0x20L): invalidateAll
        flag 15 (0x8000L): ctrl.isLogin is true, ctrl.isCard is read
    */
}
