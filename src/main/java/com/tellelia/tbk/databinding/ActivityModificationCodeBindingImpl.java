/*
 * Concrete binding for activity_modification_code. Static tables tell mapBindings where each view
 * lands in a seven-slot array: slot 0 is the root RelativeLayout, slot 1 the included
 * top_bar_black binding, and slots 2 to 6 the views with ids. The constructor passes those slots
 * to the parent's fields, marks everything dirty and requests a rebind. Pending work is a bit mask
 * guarded by synchronized(this). executeBindings clears the mask and then lets the included bar
 * run its own bindings; the ctrl variable drives no expression here.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityModificationCodeBindingImpl extends ActivityModificationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 7 must match the slot count passed to mapBindings. setIncludes(0, ...) says the
    // root at index 0 holds top_bar_black, whose binding goes to index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_black"},
        new int[] {1},
        new int[] {com.tellelia.tbk.R.layout.top_bar_black});
    // Maps each view id to its slot. For example, R.id.et_code is placed at index 4, which the
    // constructor casts to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityModificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityModificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. The only one, local field 0, is the included
    // binding handled in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[6]
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding on the root so later
    // lookups of the view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, kept apart from 0x1, which onChangeInclude sets.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own dirty flags, so it has to be invalidated too, or its
    // views would not refresh.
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
    // Checks the child only after this binding's own mask is found clean, and outside the lock.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is accepted. Any other id returns false, telling the caller this layout
    // has no such variable.
    if (6 == variableId) {
      setCtrl((com.tellelia.tbk.ui.mine.modification.ModificationCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.modification.ModificationCtrl Ctrl) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mCtrl = Ctrl;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the top bar observes data under the activity's lifecycle as
    // well.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding. Any other local field id falls through and
        // returns false.
        return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
    // fieldId 0 means the whole included object changed. Bit 0x1 is then marked and true reports
    // that a rebind is needed.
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
      // Takes a snapshot of the mask and clears it under the lock, so changes arriving during this
      // pass set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included bar's pending bindings as part of this pass.
    executeBindingsOn(include);
  }
}
