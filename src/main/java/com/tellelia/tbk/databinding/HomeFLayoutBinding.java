/*
 * Declares the view fields and controller slot for the home_f_layout layout, plus the static ways
 * to get a binding for it. The inflate overloads build the views from R.layout.home_f_layout
 * through inflateInternal, while the bind overloads wrap a view tree already inflated from that
 * layout. Both use the default binding component unless one is passed in. Subclasses implement
 * setViewCtrl, which stores the NewHomeFCtrl and schedules the views to be rebound.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.NewHomeFCtrl;

public abstract class HomeFLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NewHomeFCtrl mViewCtrl;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final ImageView top;

    /**
     * Arguments arrive in a fixed order from the subclass; each view is assigned once, so these
     * public final references stay valid for the life of the binding.
     */
    protected HomeFLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout layout, RecyclerView lifeRec, ImageView top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.lifeRec = lifeRec;
        this.top = top;
    }

    /**
     * Returns whatever setViewCtrl last stored, or null before any controller is set.
     */
    @Nullable
    public NewHomeFCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Left abstract so the concrete class can mark its dirty bits and request a rebind along with
     * storing the value.
     */
    public abstract void setViewCtrl(@Nullable NewHomeFCtrl ViewCtrl);

    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is passed to the inflater even when attachToRoot is false, so the layout's root
        // parameters are resolved against that parent.
        return ViewDataBinding.<HomeFLayoutBinding>inflateInternal(inflater, R.layout.home_f_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root view's layout parameters from the XML are not
        // resolved against any container.
        return ViewDataBinding.<HomeFLayoutBinding>inflateInternal(inflater, R.layout.home_f_layout, null, false, component);
    }
    public static HomeFLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from home_f_layout.
        return (HomeFLayoutBinding)bind(component, view, R.layout.home_f_layout);
    }
}
