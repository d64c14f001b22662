/*
 * Connects a NewHomeFCtrl to the home_f_layout views. The three views are looked up once: the root
 * LinearLayout and the top ImageView through their tags, and the RecyclerView through its id.
 * setViewCtrl and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and, if either bit is set, routes clicks on top to
 * the controller's scrollToTop through a cached OnClickListenerImpl, or sets top's listener to
 * null when there is no controller.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellelia.tbk.R;

public class HomeFLayoutBindingImpl extends HomeFLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, at slot 2; slots 0 and 1 come from view tags.
        sViewsWithIds.put(R.id.life_rec, 2);
    }
    /**
     * Reused across rebinds once a non-null controller has been seen.
     */
    private OnClickListenerImpl mViewCtrlScrollToTopAndroidViewViewOnClickListener;

    public HomeFLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the top image and slot 2 the list; swapping them would
        // fail on the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.layout.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass runs, so top's listener state is set even while no
        // controller exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the only variable this layout takes; other ids return false so the caller can
        // tell the variable does not belong here.
        if (9 == variableId) {
            setViewCtrl((com.tellelia.tbk.ui.home.NewHomeFCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.tellelia.tbk.ui.home.NewHomeFCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
            // Taking and clearing the bits under the lock keeps a change made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.home.NewHomeFCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlScrollToTopAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2 with a null controller, so top gets a null listener;
        // after setViewCtrl(ctrl) the flags are 0x1 and top's clicks reach ctrl.scrollToTop.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl::scrollToTop
                    viewCtrlScrollToTopAndroidViewViewOnClickListener = (((mViewCtrlScrollToTopAndroidViewViewOnClickListener == null) ? (mViewCtrlScrollToTopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlScrollToTopAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.top.setOnClickListener(viewCtrlScrollToTopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.home.NewHomeFCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.NewHomeFCtrl value) {
            this.value = value;
            // A null controller yields null, so top is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scrollToTop(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
