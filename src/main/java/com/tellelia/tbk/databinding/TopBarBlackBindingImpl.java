/*
 * Binds top_bar_black. It captures four views and keeps a bitmask of pending work, and each rebind
 * writes the current page's title before it rebinds both included bars. A whole-binding change
 * reported by the right child sets bit 0x1, and one from the left child sets bit 0x2.
 * invalidateAll sets 0x4, the only bit that refreshes the title. executeBindings reads and clears
 * the mask under the instance lock, so bits set after that point stay pending for a later pass.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellelia.tbk.BR;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.common.PageType;

public class TopBarBlackBindingImpl extends TopBarBlackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots. The root view (slot 0) holds the two includes, whose bindings go into
    // slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_black_left", "top_bar_right"},
        new int[] {2, 3},
        new int[] {R.layout.top_bar_black_left, R.layout.top_bar_right});
    sViewsWithIds = null;
  }

  public TopBarBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an Object[4]: 0 toolbar, 1 title TextView, 2 left
    // binding, 3 right binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TopBarBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two local fields: id 0 is the right child and id 1 is the left child, which matches
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
            , (TopBarBlackLeftBinding) bindings[2]
            , (TopBarRightBinding) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
    // The views are held in fields now, so their view tags are cleared; setRootTag then tags the
    // root with this binding.
    this.rlToolbar.setTag(null);
    this.titleId.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1 or 0x2 bits. Both children are still invalidated
        // just below, and executeBindings always rebinds them.
        mDirtyFlags = 0x4L;
    }
    leftBtnId.invalidateAll();
    rightBtnId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The answer is true if this binding or either child still has work, which is checked in that
    // order.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftBtnId.hasPendingBindings()) {
        return true;
    }
    if (rightBtnId.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    leftBtnId.setLifecycleOwner(lifecycleOwner);
    rightBtnId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other id returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeRightBtnId((TopBarRightBinding) object, fieldId);
        case 1 :
            return onChangeLeftBtnId((TopBarBlackLeftBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRightBtnId(TopBarRightBinding RightBtnId, int fieldId) {
    // Only a whole-binding notification (BR._all) marks this binding dirty; any other field id
    // from the right child is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftBtnId(TopBarBlackLeftBinding LeftBtnId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pageTitle = null;

    // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x4 is non-zero, so the title is
    // read. A mask of 0x3 from child changes gives 0, and the title view keeps its text.
    if ((dirtyFlags & 0x4L) != 0) {
        // title comes from the page currently held by the application
        PageType page = MyApplication.getPage();
        // With no current page, pageTitle stays null and the title view is set with null text.
        if (page != null) {
            pageTitle = page.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setText(this.titleId, pageTitle);
    }
    // The children are rebound on every pass, whatever bits were set here.
    executeBindingsOn(leftBtnId);
    executeBindingsOn(rightBtnId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  // all bits set: everything needs binding until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
