/*
 * Binds a GoldCtrl controller to a layout of 24 views. The views are collected once into a
 * bindings array: those with fields go to the parent class, and the root LinearLayout and the
 * ImageView at slot 1 are kept here. Setting the controller or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock and, if either bit is set, routes clicks on that ImageView to the controller's
 * exchangeMoney through a reused OnClickListenerImpl; with no controller the ImageView gets no
 * listener.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellelia.tbk.R;

public class GoldFragmentLayoutBindingImpl extends GoldFragmentLayoutBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 23 of the bindings array; slots 0 and 1 have no entry because
     * mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rules, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.gold_num, 9);
        sViewsWithIds.put(R.id.sign_layout1, 10);
        sViewsWithIds.put(R.id.gold_text, 11);
        sViewsWithIds.put(R.id.gold_text1, 12);
        sViewsWithIds.put(R.id.reccycleView, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.re_layout1, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.task_rec, 19);
        sViewsWithIds.put(R.id.re_layout2, 20);
        sViewsWithIds.put(R.id.layout3, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.integral_rec, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created lazily on the first rebind with a non-null controller, then reused on later rebinds
     * instead of allocating a new listener each time.
     */
    private OnClickListenerImpl mViewCtrlExchangeMoneyAndroidViewViewOnClickListener;

    public GoldFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one past the highest slot used (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GoldFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle; each cast must match the view type at that slot or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Forces the first executeBindings to run, so the click listener is set up even before any
        // controller is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // bit that executeBindings treats the same as a controller change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work depends on the dirty bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, as the controller; any other id returns false, and an object of
        // the wrong type here throws on the cast.
        if (9 == variableId) {
            setViewCtrl((com.tellelia.tbk.ui.gold.GoldCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.tellelia.tbk.ui.gold.GoldCtrl ViewCtrl) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewCtrl arriving during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.gold.GoldCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlExchangeMoneyAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2 and mViewCtrl is null, so the listener
        // stays null; a later setViewCtrl(ctrl) leaves 0x1, and this pass wraps ctrl in the cached
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl::exchangeMoney
                    viewCtrlExchangeMoneyAndroidViewViewOnClickListener = (((mViewCtrlExchangeMoneyAndroidViewViewOnClickListener == null) ? (mViewCtrlExchangeMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlExchangeMoneyAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener attached by an earlier pass.
            this.mboundView1.setOnClickListener(viewCtrlExchangeMoneyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.gold.GoldCtrl value;
        /**
         * Returning null for a null controller makes the caller end up with no listener instead of
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.gold.GoldCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within executeBindings this listener is attached only after setValue has received a
            // non-null controller.
            this.value.exchangeMoney(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
