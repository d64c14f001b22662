/*
 * Concrete binding for activity_my_feed_back. mapBindings fills a four-slot array: slot 0 is the
 * root RelativeLayout, slot 1 the included top_bar_black binding, slot 2 the refresh layout and
 * slot 3 the RecyclerView. The constructor hands the slots to the parent, marks the binding dirty
 * and requests a rebind. A bit mask under synchronized(this) tracks pending work. executeBindings
 * clears it and runs the included bar's bindings, because the ctrl variable feeds no expression.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityMyFeedBackBindingImpl extends ActivityMyFeedBackBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 matches the slot count given to mapBindings. The root at index 0 holds top_bar_black,
    // whose binding is placed at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_black"},
        new int[] {1},
        new int[] {com.tellelia.tbk.R.layout.top_bar_black});
    // For example, R.id.feed_rec maps to index 3, which the constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.feed_rec, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits start set, so nothing reads as clean before invalidateAll resets the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, index 0, is the included binding.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the root view's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full invalidation. 0x1 is reserved for changes to the include.
        mDirtyFlags = 0x4L;
    }
    // The child's dirty flags are separate from this mask, so it is invalidated here as well.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this mask is zero. The child's pending state still counts as pending for
    // this binding.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is handled. Any other id yields false.
    if (6 == variableId) {
      setCtrl((com.tellelia.tbk.ui.mine.feed.MyFeedBackCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.feed.MyFeedBackCtrl Ctrl) {
    // Stores the controller without marking anything dirty, so no rebind follows.
    this.mCtrl = Ctrl;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included bar the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
    // A change with fieldId 0 sets bit 0x1 and asks for a rebind. Any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means an update that arrives mid-pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Lets the included bar execute its own pending bindings within this pass.
    executeBindingsOn(include);
  }
}
