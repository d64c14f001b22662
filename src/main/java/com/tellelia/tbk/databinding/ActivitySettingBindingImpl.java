/*
 * Keeps the settings screen in step with a SettingCtrl and with the nested top bar binding. Four
 * bits in mDirtyFlags record what changed: the top bar, the observable ctrl.cache, the ctrl
 * itself, or a full refresh. executeBindings chooses its work from masks over those bits. Six rows
 * get click holders that are reused and pointed at the current ctrl, while the cache text view
 * follows ctrl.cache through a registration on local field 1. Invalidation, pending checks, the
 * lifecycle owner and every pass are also passed on to the included top bar.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Connects SettingCtrl to the settings layout. Each row calls its controller handler, and
 * ctrl.cache is shown as the cache size.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total. The include sits inside the root at slot 0, and its binding is placed
        // in slot 1 under the tag name top_bar_black, inflated from R.layout.top_bar_black.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views found by id fill slots 9 to 16; slots 2 to 8 are the tagged views of this
        // layout.
        sViewsWithIds.put(R.id.layout6, 9);
        sViewsWithIds.put(R.id.tb_text, 10);
        sViewsWithIds.put(R.id.tb_text1, 11);
        sViewsWithIds.put(R.id.alipay_text, 12);
        sViewsWithIds.put(R.id.alipay_text1, 13);
        sViewsWithIds.put(R.id.tv_version_name, 14);
        sViewsWithIds.put(R.id.version_status, 15);
        sViewsWithIds.put(R.id.login_out, 16);
    }
    /**
     * The RelativeLayouts in slots 2, 3 and 5 to 8 receive the click listeners, and the TextView
     * in slot 4 shows ctrl.cache.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Each holder is created on the first pass that has a non-null ctrl and is reused afterwards.
     */
    private OnClickListenerImpl mCtrlToAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlCleanCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlToPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToPermissionAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlCheckVersionAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the include, seven tagged views and eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot mapBindings used, and each position must follow the base
     * constructor's order. bindings[1] is already a TopBarBlackBinding because mapBindings builds
     * included layouts as bindings.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the top_bar_black include, 1 is ctrl.cache.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.tellelia.tbk.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tags on the root and on each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field; it also invalidates the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since both masks used in executeBindings, 0xe and 0xc,
                // contain it.
                mDirtyFlags = 0x8L;
        }
        // The top bar keeps its own flags, so a full refresh here is passed on to make it redo its
        // own bindings as well.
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
        // A change still waiting in the top bar counts as pending for this screen too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id setCtrl reports. Any other id returns false and the value is ignored.
        if (6 == variableId) {
            setCtrl((com.tellelia.tbk.ui.mine.setting.SettingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.tellelia.tbk.ui.mine.setting.SettingCtrl Ctrl) {
        // Null is accepted: the next pass removes every row listener and sets the cache text to
        // null.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the ctrl property id before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so both bindings observe with one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are checked one by one; an id other than 0 or 1 returns false and causes no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellelia.tbk.databinding.TopBarBlackBinding) object, fieldId);
            case 1 :
                return onChangeCtrlCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellelia.tbk.databinding.TopBarBlackBinding Include, int fieldId) {
        // Bit 0x1 is in neither 0xe nor 0xc, so a top bar change alone leads only to a pass in
        // which executeBindingsOn(include) runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlCache(androidx.databinding.ObservableField<java.lang.String> CtrlCache, int fieldId) {
        // fieldId 0 is what an ObservableField reports when it is set. Bit 0x2 makes the next pass
        // reread the cache string, and returning true schedules that pass.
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
        // The bits are read and cleared together under the lock, so a cache change that arrives
        // during a pass stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellelia.tbk.ui.mine.setting.SettingCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlToAliPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ctrlCleanCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlToAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ctrlToPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ctrlToPermissionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ctrlCheckVersionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlCache = null;
        java.lang.String ctrlCacheGet = null;

        // Example: a cache update alone gives dirtyFlags 0x2. 0x2 & 0xe is nonzero, so the cache
        // is reread and shown, while 0x2 & 0xc is zero, so the six listeners stay as they are. A
        // top bar change alone, 0x1, passes neither mask.
        if ((dirtyFlags & 0xeL) != 0) {
            // The listeners are rebuilt only when the ctrl changed or on a full refresh.
            if (ctrl != null && (dirtyFlags & 0xcL) != 0) {
                // Each holder is reused across passes and only pointed at the current ctrl.
                ctrlToAliPayAndroidViewViewOnClickListener = ((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlCleanCacheAndroidViewViewOnClickListener = ((mCtrlCleanCacheAndroidViewViewOnClickListener == null) ? (mCtrlCleanCacheAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlCleanCacheAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToAgreementAndroidViewViewOnClickListener = ((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToPrivacyPolicyAndroidViewViewOnClickListener = ((mCtrlToPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mCtrlToPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToPrivacyPolicyAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlToPermissionAndroidViewViewOnClickListener = ((mCtrlToPermissionAndroidViewViewOnClickListener == null) ? (mCtrlToPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToPermissionAndroidViewViewOnClickListener).setValue(ctrl);
                ctrlCheckVersionAndroidViewViewOnClickListener = ((mCtrlCheckVersionAndroidViewViewOnClickListener == null) ? (mCtrlCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlCheckVersionAndroidViewViewOnClickListener).setValue(ctrl);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ctrlCache = (ctrl != null) ? ctrl.cache : null;
                // Registering again moves the observation onto the current ctrl's cache field, or
                // drops it when there is none.
                updateRegistration(1, ctrlCache);
                ctrlCacheGet = (ctrlCache != null) ? ctrlCache.get() : null;
            }
        }
        // Listeners are installed only when the ctrl bit or the full-refresh bit is set. In a
        // cache-only pass the locals are null, and installing them would remove the working
        // handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(ctrlToAliPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlCleanCacheAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlToPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(ctrlToPermissionAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ctrlCheckVersionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter compares the value with the current text and skips it when unchanged; a
            // null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ctrlCacheGet);
        }
        // Runs on every pass, whatever bits were set, so the top bar applies its own pending
        // changes right after this screen's changes.
        executeBindingsOn(include);
    }
    /**
     * Holders forward a tap, with the tapped view, to one SettingCtrl method; this one is
     * installed on the row in slot 2. setValue returns null for a null ctrl, which leaves that row
     * with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toAliPay(view);
        }
    }
    /**
     * Same pattern, installed on the row in slot 3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl1 setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.cleanCache(view);
        }
    }
    /**
     * Same pattern, installed on the row in slot 5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl2 setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toAgreement(view);
        }
    }
    /**
     * Same pattern, installed on the row in slot 6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl3 setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toPrivacyPolicy(view);
        }
    }
    /**
     * Same pattern, installed on the row in slot 7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl4 setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.toPermission(view);
        }
    }
    /**
     * Same pattern, installed on the row in slot 8.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.mine.setting.SettingCtrl value;
        public OnClickListenerImpl5 setValue(com.tellelia.tbk.ui.mine.setting.SettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.checkVersion(view);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl.cache
        flag 2 (0x4L): ctrl
        flag 3 (0x8L): null
    flag mapping end*/
}
