/*
 * Concrete binding for pop_rec_item: one mapBindings pass over the inflated tree fills a 19-slot
 * array, and the constructor casts the root and eighteen identified views and hands them to the
 * parent in that class's parameter order. A flag word protected by this object's monitor marks
 * pending work; the constructor calls invalidateAll to set it and request the first rebind, and
 * executeBindings clears it. setVariable accepts variable id 5 and forwards it to setItem, which
 * only stores the item for getItem.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;

public class PopRecItemBindingImpl extends PopRecItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the eighteen view ids a slot from 1 to 18 in the bindings array; slot 0 is the
     * root, so mapBindings is asked for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.shop_name, 3);
        sViewsWithIds.put(R.id.rec_yuan, 4);
        sViewsWithIds.put(R.id.rec_ss, 5);
        sViewsWithIds.put(R.id.rec_price_fu, 6);
        sViewsWithIds.put(R.id.rec_price, 7);
        sViewsWithIds.put(R.id.original_price, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.rec_old_price, 10);
        sViewsWithIds.put(R.id.rec_text, 11);
        sViewsWithIds.put(R.id.rec_yiqin, 12);
        sViewsWithIds.put(R.id.llayout, 13);
        sViewsWithIds.put(R.id.rec_quan1, 14);
        sViewsWithIds.put(R.id.rec_quan, 15);
        sViewsWithIds.put(R.id.rec_bu, 16);
        sViewsWithIds.put(R.id.item_bg, 17);
        sViewsWithIds.put(R.id.itemWantBuy, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array inside the this(...) call because the parent constructor must
        // receive the views before any other statement can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to follow the parent's alphabetical parameters: itemBg is slot 17 but
        // comes first, itemWantBuy is slot 18 and comes second, title is slot 2 and comes last. A
        // view of the wrong type at an id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then ties this binding to the root view,
        // and invalidateAll marks the first bind as pending.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with the single bit 0x2, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding variable id of "item"
        if (5 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Stores the item without touching mDirtyFlags or calling requestRebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields and the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a concurrent invalidateAll is either read
            // here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
