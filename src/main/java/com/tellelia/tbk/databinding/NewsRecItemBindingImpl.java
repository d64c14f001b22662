/*
 * Concrete binding for news_rec_item: a single mapBindings pass over the inflated tree fills an
 * 8-slot array, whose root and seven identified views are cast and forwarded to the parent
 * constructor. State is a dirty-flag long read and written under this object's lock: construction
 * and invalidateAll set it and call requestRebind, hasPendingBindings tests it, and
 * executeBindings resets it. setVariable routes id 5 to setItem, which records the item and
 * touches nothing else.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.MessageModel;

import pl.droidsonroids.gif.GifImageView;

public class NewsRecItemBindingImpl extends NewsRecItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the slots 1 to 7 of the bindings array to the layout's view ids; slot 0 belongs to
     * the root, which is why mapBindings receives a count of 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.news_title, 3);
        sViewsWithIds.put(R.id.news_time, 4);
        sViewsWithIds.put(R.id.news_content, 5);
        sViewsWithIds.put(R.id.new_inform, 6);
        sViewsWithIds.put(R.id.new_img, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array inline because the parent constructor needs the views, and nothing
        // may run before the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field-name order, so slots are picked out of order: newImg
        // comes third but is slot 7, newsTitle comes last but is slot 3.
        super(bindingComponent, root, 0
            , (GifImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's tag after mapping, then setRootTag links this binding to the root
        // view so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2, discarding the all-ones value set at
                // field initialisation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit remains, which holds from construction until the
            // first executeBindings.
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
            setItem((MessageModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageModel.DataBean Item) {
        // Only records the item; no flag is set and requestRebind is not called, so views refresh
        // only through another path.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, given the count of 0 passed to the parent, so every
        // notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and zeroes the flags inside one synchronized block so no concurrent
            // invalidation is lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
