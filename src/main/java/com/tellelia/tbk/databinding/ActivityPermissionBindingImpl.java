/*
 * Wires each permission row of the screen to a click handler on a PermissionCtr. setCtrl sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings then points five reusable listener
 * objects at the current ctrl and attaches them to six rows. The status TextViews receive no
 * binding expression here and are only exposed through the base class fields. The top_bar_black
 * include is a separate child binding, and invalidation, pending checks, lifecycle owner and
 * binding passes are each forwarded to it.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects PermissionCtr to the permission layout. Each row asks for its permission; the album and
 * storage rows share reqPic.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout, 1 the include, 2 to 7 the clickable RelativeLayout
        // rows, and 8 to 13 the status labels.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // The super call passes the labels in slots 8 to 13 in the base constructor's parameter
        // order, not in slot order.
        sViewsWithIds.put(R.id.camera_status, 8);
        sViewsWithIds.put(R.id.pic_status, 9);
        sViewsWithIds.put(R.id.cun_chu_status, 10);
        sViewsWithIds.put(R.id.mic_status, 11);
        sViewsWithIds.put(R.id.notice_status, 12);
        sViewsWithIds.put(R.id.devices_status, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Each listener object is made on first need and reused on later passes; only the ctrl it
     * points to changes.
     */
    private OnClickListenerImpl mCtrlReqCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlReqPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlReqMicAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlReqNoticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlReqDevicesAndroidViewViewOnClickListener;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 is the top_bar_black include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which attaches the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes the 0x6 test in executeBindings, so the
                // rows get wired even when the ctrl arrived first.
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
        // A pending change in the top bar alone also counts as pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is ctrl; any other id is ignored and returns false.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.setting.PermissionCtr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.setting.PermissionCtr Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 marks a replaced ctrl, so the next pass points every listener at the new object.
            mDirtyFlags |= 0x2L;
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
        // Slot 0, the include, is the only observed slot, because no field of the ctrl is watched;
        // the ctrl is read again only when it is replaced.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only fieldId 0, a whole-binding change, marks the include dirty.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.mine.setting.PermissionCtr ctrl = mCtrl;
        OnClickListenerImpl ctrlReqCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlReqPicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlReqMicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlReqNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlReqDevicesAndroidViewViewOnClickListener = null;

        // 0x6 covers ctrl and full refresh. Example: a top-bar-only change gives dirtyFlags 0x1,
        // and 0x1 & 0x6 is 0, so the row listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listeners are rebuilt only when the ctrl changed or on a full refresh.
            if (ctrl != null && (dirtyFlags & 0x6L) != 0) {
                // ctrl is non-null here, so setValue returns the listener itself, now pointing at
                // this ctrl.
                ctrlReqCameraAndroidViewViewOnClickListener = ((mCtrlReqCameraAndroidViewViewOnClickListener == null) ? (mCtrlReqCameraAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlReqCameraAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlReqPicAndroidViewViewOnClickListener = ((mCtrlReqPicAndroidViewViewOnClickListener == null) ? (mCtrlReqPicAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlReqPicAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlReqMicAndroidViewViewOnClickListener = ((mCtrlReqMicAndroidViewViewOnClickListener == null) ? (mCtrlReqMicAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlReqMicAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlReqNoticeAndroidViewViewOnClickListener = ((mCtrlReqNoticeAndroidViewViewOnClickListener == null) ? (mCtrlReqNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlReqNoticeAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlReqDevicesAndroidViewViewOnClickListener = ((mCtrlReqDevicesAndroidViewViewOnClickListener == null) ? (mCtrlReqDevicesAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlReqDevicesAndroidViewViewOnClickListener).setValue(ctrl);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null ctrl every local is still null at this point, so each row's listener is
            // removed.
            this.mboundView2.setOnClickListener(ctrlReqCameraAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlReqPicAndroidViewViewOnClickListener);
            // Slots 3 and 4 receive the same listener object, so both rows call reqPic.
            this.mboundView4.setOnClickListener(ctrlReqPicAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlReqMicAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlReqNoticeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(ctrlReqDevicesAndroidViewViewOnClickListener);
        }
        // The top bar runs its own pending bindings after the rows are wired.
        executeBindingsOn(include);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.PermissionCtr value;
        /**
         * Returns null for a null value, so a cleared ctrl leaves the row with no listener.
         */
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.setting.PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the ctrl from the last binding pass, passing the row view that was clicked.
            value.reqCamera(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.PermissionCtr value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.mine.setting.PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.reqPic(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.PermissionCtr value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.mine.setting.PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.reqMic(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.PermissionCtr value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.mine.setting.PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.reqNotice(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.PermissionCtr value;
        public OnClickListenerImpl4 setValue(com.tellelia.tbk.ui.mine.setting.PermissionCtr value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.reqDevices(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
