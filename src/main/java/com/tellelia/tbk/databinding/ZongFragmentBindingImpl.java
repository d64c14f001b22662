/*
 * Binds a layout with a root FrameLayout and four id'd views (a RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView and an ImageView) and declares no variables. The public
 * constructor maps the inflated tree into a slot array, passes four of the slots to the parent's
 * view fields, keeps the root, tags the root with this binding and marks everything dirty. Since
 * there is nothing to bind, executeBindings only clears the dirty flags and onFieldChange never
 * asks for a rebind.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;

public class ZongFragmentBindingImpl extends ZongFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 in layout order; the root FrameLayout takes slot 0 through its tag.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.zong_rec, 3);
        sViewsWithIds.put(R.id.top, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZongFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root's slot 0 plus the four slots in sViewsWithIds; a slot
        // number of 5 or more would not fit in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZongFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is what let mapBindings find it; clearing it frees the tag before
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending binding, so hasPendingBindings is true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables are bound, so no change ever causes a rebind.
        return false;
    }
}
