/*
 * Fills in HomeJinGangBinding for the home_jin_gang layout. The constructor maps the tree into
 * five slots: the root LinearLayout at slot 0 and four id-matched views at slots 1 to 4. It then
 * clears the root's tag and marks itself dirty. No view reads the controller: setViewCtrl only
 * stores it and executeBindings only clears the dirty bits, so this binding exposes the views and
 * holds the controller for getViewCtrl.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeJinGangBindingImpl extends HomeJinGangBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellelia.tbk.R.id.refresh_ly_two, 1);
        sViewsWithIds.put(com.tellelia.tbk.R.id.back_img, 2);
        sViewsWithIds.put(com.tellelia.tbk.R.id.back_img2, 3);
        sViewsWithIds.put(com.tellelia.tbk.R.id.head_gridview, 4);
    }

    public HomeJinGangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 equals the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeJinGangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.github.gzuliyujiang.hgv.HorizontalGridView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings only resets the flags, this just keeps hasPendingBindings
                // true until the next pass.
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
        // Sets no dirty bit and requests no rebind, because no view in this layout depends on the
        // controller.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all a pass does; this is what lets an enclosing binding's
                // hasPendingBindings become false.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
