/*
 * Wires the four clickable views of the order search screen to a SearchOrderActivity.ProxyClick.
 * setClick and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings clears
 * those bits and, if any was set, points the reused listener holders at the current click object
 * and installs them. No observable values are watched, so only setClick or invalidateAll leads to
 * a pass. The remaining mapped views, such as the input, the list and the refresh layout, are only
 * handed to the base class, and this class never touches them again.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects SearchOrderActivity.ProxyClick to the order search layout: img calls back, iv delete,
 * tvSearch searchOrder and tvSubsidy showDialog.
 */
public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding {

    /**
     * There are no included layouts, so every slot comes either from a binding tag or from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by id into slots 5 to 12; slots 0 to 4 hold the root and the four
        // tagged clickable views.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.et_order, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.frame, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.search_rec, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each holder is created on the first pass that has a non-null click and is reused afterwards.
     */
    private OnClickListenerImpl mClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickSearchOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickShowDialogAndroidViewViewOnClickListener;

    public ActivitySearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one more than the highest index, 12, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot mapBindings used for that view, and each position must
     * follow the base constructor's parameters. A mismatch throws ClassCastException or stores the
     * wrong view of the same type. The 0 passed up means no observable fields are tracked.
     */
    private ActivitySearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tags on the root and the four clickable views.
        this.mboundView0.setTag(null);
        this.img.setTag(null);
        this.iv.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSubsidy.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass can reach all four clickable
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setClick until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setClick reports. Other ids return false and the value is dropped.
        if (8 == variableId) {
            setClick((com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick Click) {
        // A null click is accepted. The next pass then sets all four listeners to null, so taps on
        // those views do nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change can ever be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setClick that arrives during
        // a pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick click = mClick;
        OnClickListenerImpl clickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickSearchOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickShowDialogAndroidViewViewOnClickListener = null;

        // Example: after construction dirtyFlags is 0x2, and a setClick before the first pass
        // makes it 0x3. Either value passes the test, so all four listeners are rebuilt and
        // installed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listeners are rebuilt only when the click changed or on a full refresh.
            if (click != null && (dirtyFlags & 0x3L) != 0) {
                // Calling setValue on a reused holder points it at the new click, so a view keeps
                // the same listener object across passes.
                clickBackAndroidViewViewOnClickListener = ((mClickBackAndroidViewViewOnClickListener == null) ? (mClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickBackAndroidViewViewOnClickListener).setValue(click);
                clickDeleteAndroidViewViewOnClickListener = ((mClickDeleteAndroidViewViewOnClickListener == null) ? (mClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickDeleteAndroidViewViewOnClickListener).setValue(click);
                clickSearchOrderAndroidViewViewOnClickListener = ((mClickSearchOrderAndroidViewViewOnClickListener == null) ? (mClickSearchOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickSearchOrderAndroidViewViewOnClickListener).setValue(click);
                clickShowDialogAndroidViewViewOnClickListener = ((mClickShowDialogAndroidViewViewOnClickListener == null) ? (mClickShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickShowDialogAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null listeners are installed as well; this is how a cleared click removes the old
            // handlers.
            this.img.setOnClickListener(clickBackAndroidViewViewOnClickListener);
            this.iv.setOnClickListener(clickDeleteAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(clickSearchOrderAndroidViewViewOnClickListener);
            this.tvSubsidy.setOnClickListener(clickShowDialogAndroidViewViewOnClickListener);
        }
    }
    /**
     * Calls the ProxyClick without passing the view. value is non-null whenever the holder is
     * installed, because setValue returns null for a null click. This holder goes on img.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.back();
        }
    }
    /**
     * Same pattern, installed on iv.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.delete();
        }
    }
    /**
     * Same pattern, installed on tvSearch.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.searchOrder();
        }
    }
    /**
     * Same pattern, installed on tvSubsidy.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.mine.order.SearchOrderActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.showDialog();
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
