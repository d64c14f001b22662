/*
 * Keeps the message list screen in step with a NewsActionCtrl. Calling setCtrl, or setting
 * ctrl.balanceAmount, marks a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the instance lock and writes the current string into one TextView. The
 * top_bar_black include is a separate child binding; invalidation, pending checks, lifecycle owner
 * and binding passes are each forwarded to it so both refresh together.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects NewsActionCtrl to the message list layout. ctrl.balanceAmount is shown in the balance
 * line.
 */
public class ActivityNewsActionBindingImpl extends ActivityNewsActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 the top bar include, 2 the balance TextView, and
        // 3 to 5 the views named in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 holds the include, which takes slot 1 and inflates
        // R.layout.top_bar_black.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.life_rec, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNewsActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the top_bar_black include, 1 is ctrl.balanceAmount.
        super(bindingComponent, root, 2
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the balance line is written even before a ctrl is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it passes the 0xe test in executeBindings, so the
                // text is written on the first pass.
                mDirtyFlags = 0x8L;
        }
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
        // A pending change in the top bar alone also counts as pending work here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, as ctrl; any other id changes nothing and returns false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.message.NewsActionCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.message.NewsActionCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x4 marks a replaced ctrl, so the next pass reads balanceAmount from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
            case 1 :
                return onChangeCtrlBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the
        // include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlBalanceAmount(androidx.databinding.ObservableField<java.lang.String> CtrlBalanceAmount, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 is enough to rewrite the text without touching the ctrl bit.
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
            // Clearing the bits inside the lock keeps a change made during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.message.NewsActionCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.String> ctrlBalanceAmount = null;
        java.lang.String ctrlBalanceAmountGet = null;

        // 0xe joins balanceAmount, ctrl and full refresh. Example: a new ctrl sets 0x4, and 0x4 &
        // 0xe is 0x4, so the field is re-read; a top-bar-only change of 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                ctrlBalanceAmount = (ctrl != null) ? ctrl.balanceAmount : null;
                // Moves slot 1's listener to the current field; a null ctrl clears the slot, so a
                // later change on an old field no longer reaches this binding.
                updateRegistration(1, ctrlBalanceAmount);
                ctrlBalanceAmountGet = (ctrlBalanceAmount != null) ? ctrlBalanceAmount.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null ctrl or a null field value passes null, which leaves the balance line empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ctrlBalanceAmountGet);
        }
        // The top bar runs its own pending bindings last.
        executeBindingsOn(include);
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl.balanceAmount
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
