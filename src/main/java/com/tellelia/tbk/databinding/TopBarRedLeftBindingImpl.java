/*
 * Binds top_bar_red_left. It captures the RelativeLayout root and the left_tv ImageView, and it
 * tracks pending work in a one-bit mask. It declares no local fields, so onFieldChange always
 * returns false. executeBindings only clears the mask, so hasPendingBindings turns false until
 * invalidateAll sets bit 0x1 again.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class TopBarRedLeftBindingImpl extends TopBarRedLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Finds the ImageView by id and puts it into slot 1; slot 0 is the root view.
    sViewsWithIds.put(R.id.left_tv, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public TopBarRedLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the RelativeLayout root and 1 is left_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TopBarRedLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there is nothing to observe.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's tag once it is captured; setRootTag then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own mask is checked, because it has no child bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask under the lock is all the work this binding does on a rebind.
      mDirtyFlags = 0;
    }
  }

  // all bits set: everything needs binding until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
