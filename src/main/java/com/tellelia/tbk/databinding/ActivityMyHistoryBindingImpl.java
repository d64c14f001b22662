/*
 * Concrete binding for activity_my_history, with no included layouts. mapBindings fills four
 * slots: 0 is the root LinearLayout, and 1 to 3 are the tab layout, back image and pager by id.
 * With no observed fields and no expressions, executeBindings only clears the dirty mask and
 * onFieldChange always returns false.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityMyHistoryBindingImpl extends ActivityMyHistoryBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include in this layout, so mapBindings receives null for the include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.tablayout goes to index 1, which the constructor casts to TabLayout.
    sViewsWithIds.put(R.id.tablayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Fully set at first, then narrowed to 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      , (com.tellelia.tbk.widgets.NoScrollViewPager) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag so that setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit in this class.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no child binding, pending work depends on this mask alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 goes to setCtrl. Any other id returns false.
    if (6 == variableId) {
      setCtrl((com.tellelia.tbk.ui.mine.history.MyHistoryCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.history.MyHistoryCtrl Ctrl) {
    // Stores the reference only. It triggers no rebind.
    this.mCtrl = Ctrl;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask under the lock is the whole effect of a pass, since this layout binds no
      // values.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change is ever reported.
    return false;
  }
}
