/*
 * Binds top_bar_red. It captures four views and keeps a dirty bitmask, and each rebind writes the
 * current page's title before it rebinds the included red left and red right bars. A whole-binding
 * change from the right child sets 0x1, and one from the left child sets 0x2. invalidateAll sets
 * 0x4, the only bit that refreshes the title. The mask is read and cleared under the instance lock
 * at the start of executeBindings, so later changes stay pending for the next pass.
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

public class TopBarRedBindingImpl extends TopBarRedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots. The two includes sit inside the root view (slot 0), and their bindings go into
    // slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_red_left", "top_bar_red_right"},
        new int[] {2, 3},
        new int[] {R.layout.top_bar_red_left, R.layout.top_bar_red_right});
    sViewsWithIds = null;
  }

  public TopBarRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object[4]: 0 toolbar, 1 title TextView, 2 red left binding, 3 red right
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TopBarRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: id 0 is the right child and id 1 is the left child, as onFieldChange
    // expects.
    super(bindingComponent, root, 2
            , (TopBarRedLeftBinding) bindings[2]
            , (TopBarRedRightBinding) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
    // The toolbar and title are held in fields now, so their tags are cleared before setRootTag
    // tags the root.
    this.rlToolbar.setTag(null);
    this.titleId.setTag(null);
    setRootTag(root);
    // Turns the all-ones initial mask into 0x4 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards pending 0x1 or 0x2 bits. The children are still rebound, since
        // each is invalidated below and executeBindings always descends into them.
        mDirtyFlags = 0x4L;
    }
    leftBtnId.invalidateAll();
    rightBtnId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or either child has work left, checking in that order.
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
    // An unrecognised id returns false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeRightBtnId((TopBarRedRightBinding) object, fieldId);
        case 1 :
            return onChangeLeftBtnId((TopBarRedLeftBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRightBtnId(TopBarRedRightBinding RightBtnId, int fieldId) {
    // Only BR._all from the right child marks this binding dirty; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftBtnId(TopBarRedLeftBinding LeftBtnId, int fieldId) {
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

    // Example: a mask of 0x4 gives 0x4 & 0x4 = 4, so the title is read. A mask of 0x1 gives 0, and
    // the title view is left untouched.
    if ((dirtyFlags & 0x4L) != 0) {
        // title comes from the page currently held by the application
        PageType page = MyApplication.getPage();
        // A null page leaves pageTitle null, and the title view then gets null text.
        if (page != null) {
            pageTitle = page.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setText(this.titleId, pageTitle);
    }
    // Both children are rebound on every pass, whatever bits were set here.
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
