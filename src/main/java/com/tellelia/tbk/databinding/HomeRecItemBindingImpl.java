/*
 * Connects the inflated home_rec_item views to the binding fields of HomeRecItemBinding. A static
 * id-to-slot table drives mapBindings, which fills a 25-entry array whose slot 0 is the root. The
 * private constructor passes those entries to the superclass in its parameter order and then marks
 * a rebind as pending. The item variable arrives through setItem or through setVariable with id 5.
 * mDirtyFlags, read and written only under the instance lock, tracks pending work until
 * executeBindings clears it.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellelia.tbk.R;

public class HomeRecItemBindingImpl extends HomeRecItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 24, and slot 0 is kept for the root, so the array built from
        // this table needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_yuan, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.rec_price_fu, 9);
        sViewsWithIds.put(R.id.rec_price, 10);
        sViewsWithIds.put(R.id.original_price, 11);
        sViewsWithIds.put(R.id.layout, 12);
        // Unlike the item3 layout there is no rec_old_price entry, so rec_text sits at 13 and
        // every following id is one lower.
        sViewsWithIds.put(R.id.rec_text, 13);
        sViewsWithIds.put(R.id.rec_yiqin, 14);
        sViewsWithIds.put(R.id.llayout, 15);
        sViewsWithIds.put(R.id.rec_quan1, 16);
        sViewsWithIds.put(R.id.rec_quan, 17);
        sViewsWithIds.put(R.id.rec_bu, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.flow_text1, 20);
        sViewsWithIds.put(R.id.flow_rec, 21);
        sViewsWithIds.put(R.id.flow_layout2, 22);
        sViewsWithIds.put(R.id.flow_text2, 23);
        sViewsWithIds.put(R.id.flow_rec2, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the highest slot, 24, plus one for the root slot 0; if it is smaller than
        // that, the last view cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot table and the superclass parameter order; for example
        // llayout is slot 15 and is the ninth view passed. The 0 means no observable local fields
        // are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones, and this call overwrites
        // them with 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is one dirty bit; hasPendingBindings only checks that the flags
                // are non-zero.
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
        // 5 is the generated id of the "item" variable
        if (5 == variableId) {
            // A value of the wrong type for id 5 throws ClassCastException here; other ids leave
            // the binding unchanged and return false.
            setItem((com.tellelia.tbk.bean.NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tellelia.tbk.bean.NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Assigns the field without setting a dirty bit or calling requestRebind, so no rebind is
        // scheduled by this call.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes them atomic with respect to
        // invalidateAll; nothing from mItem is applied to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
