/*
 * Declares the typed handle for the home_jin_gang layout: five views found at inflation, a
 * bindable NewHomeFragmentCtrl, and static factories. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.home_jin_gang, using DataBindingUtil's default
 * component when none is given. The object returned is cast to this type, and subclasses supply
 * setViewCtrl.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.NewHomeFragmentCtrl;

public abstract class HomeJinGangBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView backImg2;
    @NonNull
    public final HorizontalGridView headGridview;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout refreshLyTwo;

    // variables
    @Bindable
    protected NewHomeFragmentCtrl mViewCtrl;

    /**
     * Stores the views that the subclass pulled from its slot array; _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected HomeJinGangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImg, ImageView backImg2, HorizontalGridView headGridview, LinearLayout layout
        , RelativeLayout refreshLyTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.backImg2 = backImg2;
        this.headGridview = headGridview;
        this.layout = layout;
        this.refreshLyTwo = refreshLyTwo;
    }
    /**
     * Each implementation decides whether setting the controller marks anything dirty or schedules
     * a rebind.
     */
    public abstract void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl);
    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }
    @NonNull
    public static HomeJinGangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a DataBindingComponent registered app-wide is used
        // without passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeJinGangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout resource is bound to a different
        // binding class.
        return (HomeJinGangBinding)inflateInternal(inflater, R.layout.home_jin_gang, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeJinGangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeJinGangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller attaches the view.
        return (HomeJinGangBinding)inflateInternal(inflater, R.layout.home_jin_gang, null, false, bindingComponent);
    }
    public static HomeJinGangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeJinGangBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must be the root of a home_jin_gang layout.
        return (HomeJinGangBinding)bind(bindingComponent, view, R.layout.home_jin_gang);
    }
}
