/*
 * Ties each view of the feedback row to a slot and passes it to the parent without binding any
 * values. The public constructor runs mapBindings over the root with eight slots: seven views from
 * the static table plus the root in slot 0. The private constructor casts them into the parent's
 * fields, clears the root tag, tags the root with this binding and marks it dirty. The single
 * dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings, and each touches
 * it under the object's lock.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Maps the views of feed_rec_item. MyFeedAdapter fills the row through BaseViewHolder, so no view
 * is bound here.
 */
public class FeedRecItemBindingImpl extends FeedRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.img_rec, 2);
        sViewsWithIds.put(R.id.layout3, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.layout4, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.time1, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order: the reply view in slot 6 comes fifth and the time view in slot 4 sixth,
        // matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout, so this bit is all there is to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true between construction and the first executeBindings, because
                // invalidateAll in the constructor sets bit 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means an invalidateAll from another thread
            // either lands before it and is cleared, or lands after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
