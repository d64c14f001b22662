/*
 * Keeps the withdrawal detail screen's views in step with a NewWirhdrawCtrl. Calling setCtrl, or
 * changing ctrl.isShow, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits and sets the visibility of one TextView. The top_bar_black include
 * is tracked as a separate binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it so the bar refreshes with this screen. mDirtyFlags is
 * the shared state and is only read or written under the instance lock.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects NewWirhdrawCtrl to the withdrawal record layout. ctrl.isShow shows the empty-list hint.
 */
public class ActivityNewWirthdDetailrwBindingImpl extends ActivityNewWirthdDetailrwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 slots are the views indexed in the layout: 0 is the root LinearLayout, 1 the top
        // bar include, 2 the hint TextView, and 3 to 5 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 holds the include, which fills slot 1 from R.layout.top_bar_black.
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

    public ActivityNewWirthdDetailrwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewWirthdDetailrwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the top_bar_black include, 1 is ctrl.isShow.
        super(bindingComponent, root, 2
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used for binding lookup leaves these views with no leftover tag;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the hint's visibility is set before any ctrl arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass: executeBindings tests against 0xe, so this bit
                // reaches the TextView even when no ctrl is set.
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
        // The include counts too, so a change only in the top bar still reports pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for ctrl; any other id is left unset and reported with
        // false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.withdraw.NewWirhdrawCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.withdraw.NewWirhdrawCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x4 marks a new ctrl; executeBindings then re-reads ctrl.isShow and moves its
            // listener to the new field.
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
                return onChangeCtrlIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        if (fieldId == 0) {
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
            // Taking the bits and clearing them under one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.mine.withdraw.NewWirhdrawCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        java.lang.Boolean ctrlIsShowGet = null;

        // 0xe covers isShow, ctrl and full refresh. Example: if only the top bar changed,
        // dirtyFlags is 0x1, and 0x1 & 0xe is 0, so the TextView is left alone and only the
        // include runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                ctrlIsShow = (ctrl != null) ? ctrl.isShow : null;
                // Watches slot 1 on the current field and drops any earlier one; with a null ctrl
                // the slot is cleared.
                updateRegistration(1, ctrlIsShow);
                ctrlIsShowGet = (ctrlIsShow != null) ? ctrlIsShow.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing ctrl or an unset isShow
            // hides the TextView with GONE.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(ctrlIsShowGet) ? View.VISIBLE : View.GONE);
        }
        // Runs the top bar's own pending bindings after this screen's.
        executeBindingsOn(include);
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl.isShow
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
