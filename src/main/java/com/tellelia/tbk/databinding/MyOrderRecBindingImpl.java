/*
 * Ties the my_order_rec views to the abstract binding and records whether a rebind is still owed.
 * A static table assigns each view id an array slot. mapBindings fills the array from the inflated
 * tree, and the private constructor casts the slots into the parent's fields. Construction ends by
 * registering the binding on the root and invalidating it. The synchronized dirty-flag long is the
 * only state that changes: invalidateAll sets it, hasPendingBindings reads it, executeBindings
 * resets it.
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
import com.tellelia.tbk.widgets.SwipeLayout;

public class MyOrderRecBindingImpl extends MyOrderRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings looks up each id it meets here to learn which array slot receives that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 in layout order; the root SwipeLayout takes slot 0 through its tag.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.rec_ss, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.wen, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.rec_img, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.rec_time, 9);
        sViewsWithIds.put(R.id.copy, 10);
        sViewsWithIds.put(R.id.text5, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.text4, 13);
        sViewsWithIds.put(R.id.sure, 14);
        sViewsWithIds.put(R.id.right, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyOrderRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0 and the 16 ids in the table; a view the tree lacks leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Worked case: price is the fifth parameter and R.id.price was given slot 12, so it receives
     * bindings[12]. The root lands in swipeRefreshLayout through bindings[0]. Renumbering the
     * table without updating these indices breaks the casts or binds wrong views.
     */
    private MyOrderRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (ImageView) bindings[5]
            );
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root under a keyed tag, distinct from the plain tag just
        // cleared, so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is accepted and dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped under the lock. No view is written from here.
            dirtyFlags = mDirtyFlags;
            // hasPendingBindings now reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class nothing needs a rebind; with a local field count of 0, no
        // field is observed anyway.
        return false;
    }
}
