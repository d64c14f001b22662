/*
 * Concrete binding for activity_feedback. The constructor maps the tree into 14 slots, passes the
 * typed views to the parent, clears the mapping tags and requests a first bind. mDirtyFlags
 * carries work from the setters to executeBindings: bit 0 stands for the included top bar, bit 1
 * for the controller and bit 2 for a full refresh. On each pass the flags are taken and cleared.
 * When bit 1 or 2 was set, myFeedBack receives a click listener that calls the controller's
 * toMyFeed. The top bar's own bindings run last.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside slot 1, a RelativeLayout, not inside the root, and its binding
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_black"},
            new int[] {3},
            new int[] {R.layout.top_bar_black});
        // Maps view ids to slots; for example R.id.submit maps to 13, read back as submit. Slots 0
        // to 3 are absent: they hold the root, the include's parent, myFeedBack (found by its
        // binding tag) and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.message_edt, 7);
        sViewsWithIds.put(R.id.tipsss_tv, 8);
        sViewsWithIds.put(R.id.tips_tv, 9);
        sViewsWithIds.put(R.id.llayout, 10);
        sViewsWithIds.put(R.id.picture_grid, 11);
        sViewsWithIds.put(R.id.phone_edt, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the included top bar; it is kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mCtrlToMyFeedAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which onFieldChange treats as id 0.
        super(bindingComponent, root, 1
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tags on the scroll root, on slot 1 and on myFeedBack are only needed for
        // mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myFeedBack.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass installs the myFeedBack listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 is enough because the listener step tests
                // 0x6.
                mDirtyFlags = 0x4L;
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
        // The child's pending work also counts, so a pass is still due even when this object's
        // flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 matches the id that setCtrl passes to notifyPropertyChanged; other ids return false
        // without effect.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.feed.FeedBackCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.feed.FeedBackCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the myFeedBack listener for the new controller,
            // including a null one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the top bar on the same lifecycle owner.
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
        // Only field id 0, meaning the whole include changed, sets bit 0x1; other ids return
        // false.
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
        // Flags are taken and cleared under the lock, so a setter that runs during this pass
        // triggers a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.mine.feed.FeedBackCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlToMyFeedAndroidViewViewOnClickListener = null;

        // For example, after setCtrl the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listener
        // is rebuilt; an include-only change of 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // The single cached OnClickListenerImpl is reused and pointed at the current
                // controller; a null controller leaves the local null.
                if (ctrl != null) {
                    // read ctrl::toMyFeed
                    ctrlToMyFeedAndroidViewViewOnClickListener = (((mCtrlToMyFeedAndroidViewViewOnClickListener == null) ? (mCtrlToMyFeedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToMyFeedAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null argument removes any earlier listener.
            this.myFeedBack.setOnClickListener(ctrlToMyFeedAndroidViewViewOnClickListener);
        }
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks; onClick forwards the clicked view to its toMyFeed.
         */
        private com.tellelia.tbk.ui.mine.feed.FeedBackCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.feed.FeedBackCtrl value) {
            this.value = value;
            // Returns null for a null controller, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyFeed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
