/*
 * Binds a layout whose root is a LinearLayout to a WebCtrl: the controller's observable title
 * string fills the text view, and its intoRule method becomes the click handler of the right view.
 * Setting the controller, or a change to the title, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose bits are set.
 */
package com.tellelia.tbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 3);
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.left_tv1, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mWebCtrlIntoRuleAndroidViewViewOnClickListener;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot 7; slots 0 to 2 are
        // not in the id table and hold the root and the two bound views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable registration slots; slot 0 watches the title field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Starting with the 0x4 bit makes the first executeBindings fill both views even if no
        // controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 7 is the controller variable's id, the same number passed to notifyPropertyChanged in
        // setWebCtrl. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setWebCtrl((com.tellelia.tbk.ui.web.WebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebCtrl(@Nullable com.tellelia.tbk.ui.web.WebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            // 0x2 marks a new controller, so the next pass rebuilds the click listener as well as
            // re-reading the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebCtrlTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(androidx.databinding.ObservableField<java.lang.String> WebCtrlTitle, int fieldId) {
        // Field id 0 is the id an ObservableField reports for a change to its value; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the rebind rewrites the text but leaves the click
                    // listener as it was.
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
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webCtrlTitleGet = null;
        com.tellelia.tbk.ui.web.WebCtrl webCtrl = mWebCtrl;
        androidx.databinding.ObservableField<java.lang.String> webCtrlTitle = null;
        OnClickListenerImpl webCtrlIntoRuleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read WebCtrl != null
                    boolean webCtrlJavaLangObjectNull = false;

                    // read WebCtrl.title
                    webCtrlTitle = (webCtrl != null) ? webCtrl.title : null;

                    webCtrlJavaLangObjectNull = (webCtrl) != (null);
                    // 0x6 covers a new controller or a full refresh. A title-only pass has flags
                    // 0x1, and 0x1 & 0x6 = 0, so no listener is built; the same mask also skips
                    // setOnClickListener below, so the current handler stays.
                    if (webCtrlJavaLangObjectNull && (dirtyFlags & 0x6L) != 0) {


                        // One listener object is reused and repointed at the current controller
                        // instead of being allocated on every rebind.
                        webCtrlIntoRuleAndroidViewViewOnClickListener = ((mWebCtrlIntoRuleAndroidViewViewOnClickListener == null) ? (mWebCtrlIntoRuleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlIntoRuleAndroidViewViewOnClickListener).setValue(webCtrl);
                    }


            // Moves the slot 0 observation to the current title field, so a replaced controller's
            // old title no longer triggers rebinds.
            updateRegistration(0, webCtrlTitle);


            // read WebCtrl.title.get()
            webCtrlTitleGet = (webCtrlTitle != null) ? webCtrlTitle.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null controller the listener is null here, which removes any click handler
            // from the view.
            this.right.setOnClickListener(webCtrlIntoRuleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }
    /**
     * Forwards clicks to intoRule on the held controller; setValue returns null for a null
     * controller, so no handler gets attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tellelia.tbk.ui.web.WebCtrl value;
        public OnClickListenerImpl setValue(com.tellelia.tbk.ui.web.WebCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.intoRule(view);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
