/*
 * Binds the bottom navigation bar layout without any expressions. The static table gives each view
 * with an id a slot from 1 to 11. The public constructor has mapBindings walk the root into a
 * 12-entry array, with the root in slot 0, and the private constructor casts the slots into the
 * parent's view fields. After construction the only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears, both under the object's lock.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Maps the views of bottom_bar: the tab radio group, its buttons and the badge labels. The layout
 * has no variables.
 */
public class BottomBarBindingImpl extends BottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_group_id, 1);
        sViewsWithIds.put(R.id.main_btn_id, 2);
        sViewsWithIds.put(R.id.sign_btn_id, 3);
        sViewsWithIds.put(R.id.news_btn_id, 4);
        sViewsWithIds.put(R.id.news_btn_id1, 5);
        sViewsWithIds.put(R.id.mine_btn_id, 6);
        sViewsWithIds.put(R.id.layou1, 7);
        sViewsWithIds.put(R.id.btn_main_task, 8);
        sViewsWithIds.put(R.id.btn_main_sign, 9);
        sViewsWithIds.put(R.id.btn_main_notification, 10);
        sViewsWithIds.put(R.id.btn_main_my, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 mapped views plus the root in slot 0; it must be larger than the highest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: for example
        // bindings[11], the btn_main_my view, comes second, right after the radio group in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag the root carried for mapBindings; setRootTag then tags the root
        // with this binding, and invalidateAll comes last so the rebind it requests sees every
        // field assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has only one flag, so 0x1L marks everything dirty; requestRebind runs
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, because the
                // constructor's invalidateAll leaves bit 0 set.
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
        // With zero local fields nothing is observed, so no change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen together under the lock, so an invalidateAll from another
        // thread lands either before the swap and is cleared, or after it and stays pending.
        synchronized(this) {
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
