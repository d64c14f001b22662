/*
 * Finds every view of the search screen once at construction, then keeps click listeners and the
 * visibility of the delete icon in step with the bound SearchCtrl. Changes arrive as bits in
 * mDirtyFlags: 0x1 for the controller's isGone field, 0x2 for a new controller and 0x4 for a full
 * invalidation. Each of these requests a rebind. executeBindings later takes and clears those bits
 * and applies only the parts they cover. Three small listener classes forward clicks on cancle,
 * delete and text1 to toSearch, delete and empty on the controller.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.search.SearchCtrl;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 0 to 3 are absent
     * here; the constructor reads the root, delete, cancle and text1 from those slots and clears
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.relayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.layout_edt, 7);
        sViewsWithIds.put(R.id.edt, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.tab_layout1, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.lin1, 12);
        sViewsWithIds.put(R.id.tab_layout2, 13);
        sViewsWithIds.put(R.id.tab2, 14);
        sViewsWithIds.put(R.id.lin2, 15);
        sViewsWithIds.put(R.id.tab_layout3, 16);
        sViewsWithIds.put(R.id.tab3, 17);
        sViewsWithIds.put(R.id.lin3, 18);
        sViewsWithIds.put(R.id.search_rec, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.key_layout1, 21);
        sViewsWithIds.put(R.id.key, 22);
        sViewsWithIds.put(R.id.key1, 23);
        sViewsWithIds.put(R.id.key_layout2, 24);
        sViewsWithIds.put(R.id.key2, 25);
        sViewsWithIds.put(R.id.key3, 26);
        sViewsWithIds.put(R.id.layout2, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(R.id.id_flowlayout, 29);
        sViewsWithIds.put(R.id.id_flowlayout2, 30);
    }
    /**
     * Root RelativeLayout of the layout, taken from slot 0. The parent class has no public field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each listener object is created on first need and then reused for every later controller,
     * with only its target replaced.
     */
    private OnClickListenerImpl mCtrlToSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlEmptyAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot for each index 0 to 30 used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can register, matching the single slot
        // 0 that executeBindings uses for ctrl.isGone.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (com.tellelia.tbk.widgets.flowtaglayout.TagFlowLayout) bindings[29]
                , (com.tellelia.tbk.widgets.flowtaglayout.TagFlowLayout) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[3]
                );
        // Clears the tags these views carried in the layout once they have been located.
        this.cancle.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies everything, even
        // when no controller has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. 0x4 alone falls inside both the 0x6
                // and 0x7 masks, so every binding runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change queued from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for ctrl, the same id setCtrl passes to notifyPropertyChanged. Any
        // other id leaves state untouched and returns false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.home.search.SearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable SearchCtrl Ctrl) {
        // Only records the new controller and marks bit 0x2. Registering its isGone field and
        // attaching listeners wait for executeBindings, so until then the views still reflect the
        // previous controller.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings registers ctrl.isGone into.
            case 0 :
                return onChangeCtrlIsGone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsGone(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsGone, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is how an ObservableField
        // reports set. Returning true tells the base class to rebind.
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
        // Taking and clearing the flags under the lock means a change made while bindings run sets
        // fresh bits and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctrlIsGoneViewVISIBLEViewGONE = 0;
        com.tellelia.tbk.ui.home.search.SearchCtrl ctrl = mCtrl;
        java.lang.Boolean ctrlIsGoneGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet = false;
        OnClickListenerImpl ctrlToSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlEmptyAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners depend only on which controller is bound. They are refreshed only for a
            // new controller (0x2) or a full invalidation (0x4), not when isGone alone changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null controller the three listener variables stay null, so the click
                    // handlers are removed from the views.
                    if (ctrl != null) {
                        // read ctrl::toSearch
                        ctrlToSearchAndroidViewViewOnClickListener = (((mCtrlToSearchAndroidViewViewOnClickListener == null) ? (mCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToSearchAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::delete
                        ctrlDeleteAndroidViewViewOnClickListener = (((mCtrlDeleteAndroidViewViewOnClickListener == null) ? (mCtrlDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlDeleteAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::empty
                        ctrlEmptyAndroidViewViewOnClickListener = (((mCtrlEmptyAndroidViewViewOnClickListener == null) ? (mCtrlEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlEmptyAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }

                    // Registration is refreshed on every pass through this branch. Passing null
                    // after the controller is cleared drops the listener on the previous isGone
                    // field.
                    if (ctrl != null) {
                        // read ctrl.isGone
                        ctrlIsGone = ctrl.isGone;
                    }
                    updateRegistration(0, ctrlIsGone);

                    // A missing controller, a missing field and a null value all unbox to false,
                    // so the delete icon is hidden in each of those cases.
                    if (ctrlIsGone != null) {
                        // read ctrl.isGone.get()
                        ctrlIsGoneGet = ctrlIsGone.get();
                    }

                    // read safeUnbox(ctrl.isGone.get())
                    androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsGoneGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read safeUnbox(ctrl.isGone.get()) ? View.VISIBLE : View.GONE
                    ctrlIsGoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCtrlIsGoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancle.setOnClickListener(ctrlToSearchAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(ctrlDeleteAndroidViewViewOnClickListener);
            this.text1.setOnClickListener(ctrlEmptyAndroidViewViewOnClickListener);
        }
        // Worked example: isGone.set(true) sets bit 0x1, which is inside 0x7 but not 0x6. The next
        // pass leaves the listeners alone and makes delete VISIBLE; set(false) makes it GONE
        // instead.
        if ((dirtyFlags & 0x7L) != 0) {

            this.delete.setVisibility(ctrlIsGoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.search.SearchCtrl value;
        /**
         * Returns this when a controller is given and null otherwise, so the caller can pass the
         * result straight to setOnClickListener and a null controller clears the click handler.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.search.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toSearch; this listener is attached to cancle.
            value.toSearch(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but attached to delete and forwarding to
     * SearchCtrl.delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.search.SearchCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.home.search.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.delete(arg0);
        }
    }
    /**
     * Same pattern again, attached to text1 and forwarding to SearchCtrl.empty.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.search.SearchCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.home.search.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.empty(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
