/*
 * Concrete binding for activity_creat_share. The constructor walks the inflated tree once, places
 * every view into a 19-slot array by index, hands the views to the parent fields and schedules a
 * first bind. mDirtyFlags carries state from the setters to the binding pass: bit 0 marks the
 * included top bar, bit 1 the controller and bit 2 a full refresh. setViewCtrl and invalidateAll
 * set bits and request a rebind. executeBindings later reads and clears those bits, sets the click
 * listener on toRecord when bit 1 or 2 is set, and then runs the top bar's own bindings.
 */
package com.tellelia.tbk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityCreatShareBindingImpl extends ActivityCreatShareBinding  {

    /**
     * Records that the root, slot 0, contains one included top_bar_black layout whose binding goes
     * into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; for example R.id.common_rec maps to 15, which the constructor
     * reads back as commonRec. Slot 1, toRecord, is not listed because it is located by its
     * binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {2},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.layout3_1, 12);
        sViewsWithIds.put(R.id.pic, 13);
        sViewsWithIds.put(R.id.gou, 14);
        sViewsWithIds.put(R.id.common_rec, 15);
        sViewsWithIds.put(R.id.gif, 16);
        sViewsWithIds.put(R.id.share_text, 17);
        sViewsWithIds.put(R.id.share_img, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewCtrlToRecordAndroidViewViewOnClickListener;

    public ActivityCreatShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree using sIncludes and sViewsWithIds before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreatShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field: the include, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags on the root and on toRecord are only needed while mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.toRecord.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass installs the toRecord listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones start value; 0x4 alone is enough
                // because executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated as well, so its views are refreshed too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the include bit 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setViewCtrl passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (9 == variableId) {
            setViewCtrl((com.tellelia.tbk.ui.home.detail.CreatShareCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.tellelia.tbk.ui.home.detail.CreatShareCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the toRecord listener for the new
            // controller, even when that controller is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the top bar follows the same owner.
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
        // fieldId 0 means the whole included object changed; any other field id is ignored and
        // reported as unhandled.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.home.detail.CreatShareCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlToRecordAndroidViewViewOnClickListener = null;

        // 0x6 covers the controller bit and the full-refresh bit; a change to the include alone,
        // 0x1, skips both listener steps.
        if ((dirtyFlags & 0x6L) != 0) {



                // The cached OnClickListenerImpl is created once and reused, and setValue points
                // it at the current controller. With a null controller the local stays null.
                if (viewCtrl != null) {
                    // read viewCtrl::toRecord
                    viewCtrlToRecordAndroidViewViewOnClickListener = (((mViewCtrlToRecordAndroidViewViewOnClickListener == null) ? (mViewCtrlToRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToRecordAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called with null when there is no controller, which removes any earlier listener.
            this.toRecord.setOnClickListener(viewCtrlToRecordAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own views, so the top bar is rebound in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; onClick calls its toRecord with the clicked
         * view.
         */
        private com.tellelia.tbk.ui.home.detail.CreatShareCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.home.detail.CreatShareCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
