/*
 * Wires the home screen's views to a NewHomeFragmentCtrl controller and keeps an included
 * home_jin_gang binding in step with it. The constructor maps the inflated view tree into a
 * 46-slot array and passes the slots to the HomeFragmentBinding constructor. It then clears the
 * views' binding tags and marks everything dirty. Three things set a bit in mDirtyFlags and ask
 * for a rebind: setting the controller, invalidating, and a change reported by the included
 * binding. executeBindings reads and clears those bits under the object's lock and attaches click
 * listeners that forward to the controller. The included binding shares the lifecycle owner and
 * the controller, and its own pending work runs at the end of each pass.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Describes the one include: the view in slot 1 hosts the home_jin_gang layout, and its
     * binding goes into slot 6; the 46 here is the total slot count and must match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 7 to 45; slots 0 to 6 are not filled from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {"home_jin_gang"},
            new int[] {6},
            new int[] {com.tellelia.tbk.R.layout.home_jin_gang});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellelia.tbk.R.id.ll_content, 7);
        sViewsWithIds.put(com.tellelia.tbk.R.id.toolBar, 8);
        sViewsWithIds.put(com.tellelia.tbk.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.tellelia.tbk.R.id.appbar, 10);
        sViewsWithIds.put(com.tellelia.tbk.R.id.collapsingToolbar, 11);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout, 12);
        sViewsWithIds.put(com.tellelia.tbk.R.id.title, 13);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout3, 14);
        sViewsWithIds.put(com.tellelia.tbk.R.id.one_ly, 15);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img1, 16);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text1, 17);
        sViewsWithIds.put(com.tellelia.tbk.R.id.ly2, 18);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img2, 19);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text2, 20);
        sViewsWithIds.put(com.tellelia.tbk.R.id.ly3, 21);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img3, 22);
        sViewsWithIds.put(com.tellelia.tbk.R.id.text3, 23);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img33, 24);
        sViewsWithIds.put(com.tellelia.tbk.R.id.search_key, 25);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img_video, 26);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout_banner, 27);
        sViewsWithIds.put(com.tellelia.tbk.R.id.limite_layout, 28);
        sViewsWithIds.put(com.tellelia.tbk.R.id.img_bg, 29);
        sViewsWithIds.put(com.tellelia.tbk.R.id.inform_limite, 30);
        sViewsWithIds.put(com.tellelia.tbk.R.id.home_content, 31);
        sViewsWithIds.put(com.tellelia.tbk.R.id.banner, 32);
        sViewsWithIds.put(com.tellelia.tbk.R.id.webView_layout, 33);
        sViewsWithIds.put(com.tellelia.tbk.R.id.line, 34);
        sViewsWithIds.put(com.tellelia.tbk.R.id.toolbaretail, 35);
        sViewsWithIds.put(com.tellelia.tbk.R.id.search_key2, 36);
        sViewsWithIds.put(com.tellelia.tbk.R.id.layout11, 37);
        sViewsWithIds.put(com.tellelia.tbk.R.id.tab, 38);
        sViewsWithIds.put(com.tellelia.tbk.R.id.viewpager, 39);
        sViewsWithIds.put(com.tellelia.tbk.R.id.floating, 40);
        sViewsWithIds.put(com.tellelia.tbk.R.id.no_net_layout, 41);
        sViewsWithIds.put(com.tellelia.tbk.R.id.no_net_img, 42);
        sViewsWithIds.put(com.tellelia.tbk.R.id.no_net_text1, 43);
        sViewsWithIds.put(com.tellelia.tbk.R.id.no_net_text2, 44);
        sViewsWithIds.put(com.tellelia.tbk.R.id.btn, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 view; executeBindings gives it the listener that calls course on the controller.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 4 view; it shares the goSearch listener instance with layout1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mViewCtrlToSuperAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once, on the first pass with a non-null controller, and then
     * reused; later passes only repoint it at the current controller through setValue.
     */
    private OnClickListenerImpl1 mViewCtrlGoSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlCourseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and returns the views in slot order; the private
     * constructor casts each slot to its expected type, so a layout whose view types differ fails
     * here with ClassCastException.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included jingangLayout
        // binding, which is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (com.tellelia.tbk.widgets.MarqueeTextView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (com.tellelia.tbk.databinding.HomeJinGangBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (com.androidkun.xtablayout.XTabLayout) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            );
        // Clears the tags the layout used to locate these views, leaving getTag free for the app's
        // own use.
        this.bar.setTag(null);
        this.layout0.setTag(null);
        this.layout1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts fully dirty so the first pass runs the listener block and the included binding's
        // own pass, even before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone is enough: executeBindings tests
                // the mask 0x6, and 0x4 lies inside it.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass
        // through executeBindingsOn.
        jingangLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding has dirty bits or the included one does; the lock
            // only guards the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jingangLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the same id passed to notifyPropertyChanged in setViewCtrl, is
        // accepted; any other id returns false so callers can tell the variable does not belong to
        // this layout, and a value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setViewCtrl((com.tellelia.tbk.ui.home.NewHomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.tellelia.tbk.ui.home.NewHomeFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rebuilds all listeners; with a
            // null controller they end up detached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this one.
        jingangLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJingangLayout((com.tellelia.tbk.databinding.HomeJinGangBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJingangLayout(com.tellelia.tbk.databinding.HomeJinGangBinding JingangLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a change in the included binding alone
                    // leaves the listeners untouched and only executeBindingsOn runs; returning
                    // true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets fresh bits
        // that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener and the included binding see the same
        // controller in this pass.
        com.tellelia.tbk.ui.home.NewHomeFragmentCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlToSuperAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlGoSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlCourseAndroidViewViewOnClickListener = null;

        // Example: after setViewCtrl the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are
        // refreshed; a change from the included binding alone gives 0x1 & 0x6 = 0, which skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null controller the three locals stay null, so the next block removes the
                // click listeners rather than leaving ones that point at an old controller.
                if (viewCtrl != null) {
                    viewCtrlToSuperAndroidViewViewOnClickListener = (((mViewCtrlToSuperAndroidViewViewOnClickListener == null) ? (mViewCtrlToSuperAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToSuperAndroidViewViewOnClickListener).setValue(viewCtrl));
                    viewCtrlGoSearchAndroidViewViewOnClickListener = (((mViewCtrlGoSearchAndroidViewViewOnClickListener == null) ? (mViewCtrlGoSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlGoSearchAndroidViewViewOnClickListener).setValue(viewCtrl));
                    viewCtrlCourseAndroidViewViewOnClickListener = (((mViewCtrlCourseAndroidViewViewOnClickListener == null) ? (mViewCtrlCourseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlCourseAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Uses the same mask as the block above: that block computes the listeners and this one
        // applies them to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bar.setOnClickListener(viewCtrlToSuperAndroidViewViewOnClickListener);
            // Passes the same controller down to the included binding.
            this.jingangLayout.setViewCtrl(viewCtrl);
            this.layout1.setOnClickListener(viewCtrlGoSearchAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlCourseAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlGoSearchAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work in the same pass, after this layout's listeners
        // are set.
        executeBindingsOn(jingangLayout);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * The controller that clicks are forwarded to, replaced on each pass through setValue.
         */
        private com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value;
        /**
         * Returns null for a null controller, so executeBindings gets null and clears the view's
         * listener; otherwise it returns this same instance.
         */
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.course(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value;
        /**
         * Same pattern as OnClickListenerImpl2 but forwards to goSearch; one instance serves both
         * layout1 and mboundView4.
         */
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goSearch(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value;
        /**
         * Same pattern but forwards to toSuper; it is attached only to bar.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSuper(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jingangLayout
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
