/*
 * Holds typed references to the views of the home_fragment layout, one public final field per
 * constructor argument, together with the NewHomeFragmentCtrl the layout binds to. A concrete
 * subclass builds it from the inflated tree and implements setViewCtrl. Callers get an instance
 * through the inflate overloads, which create the tree from R.layout.home_fragment, or through
 * bind, which wraps a tree that already exists. The nested HomeJinGangBinding is registered as a
 * contained binding so it is handled together with this one.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.NewHomeFragmentCtrl;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NewHomeFragmentCtrl mViewCtrl;
    // views
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Typed as the banner library's own view class, so its API is reachable without casting.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final RelativeLayout bar;
    @NonNull
    public final TextView btn;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView floating;
    /**
     * Uses the app's own MarqueeTextView subclass rather than a plain TextView.
     */
    @NonNull
    public final com.tellelia.tbk.widgets.MarqueeTextView homeContent;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img33;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final ImageView informLimite;
    /**
     * Not a view but the binding of an included layout, giving access to that layout's views
     * through its own fields.
     */
    @NonNull
    public final HomeJinGangBinding jingangLayout;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout11;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final RelativeLayout limiteLayout;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout ly2;
    @NonNull
    public final LinearLayout ly3;
    @NonNull
    public final ImageView noNetImg;
    @NonNull
    public final RelativeLayout noNetLayout;
    @NonNull
    public final TextView noNetText1;
    @NonNull
    public final TextView noNetText2;
    @NonNull
    public final LinearLayout oneLy;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchKey;
    @NonNull
    public final TextView searchKey2;
    /**
     * Tab strip from the XTabLayout library; the ViewPager is held in its own field.
     */
    @NonNull
    public final XTabLayout tab;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final ImageView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final LinearLayout webViewLayout;

    /**
     * The parameter order must match the order in which the subclass passes the looked-up views;
     * arguments of the same type, such as the many ImageViews, would compile even if swapped.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppBarLayout appbar, com.youth.banner.Banner banner, RelativeLayout bar, TextView btn,
        CollapsingToolbarLayout collapsingToolbar, ImageView floating,
        com.tellelia.tbk.widgets.MarqueeTextView homeContent, ImageView img1, ImageView img2, ImageView img3,
        ImageView img33, ImageView imgBg, ImageView imgVideo, ImageView informLimite,
        HomeJinGangBinding jingangLayout, RelativeLayout layout, RelativeLayout layout0, LinearLayout layout1,
        LinearLayout layout11, RelativeLayout layout3, LinearLayout layoutBanner,
        RelativeLayout limiteLayout, View line, LinearLayout llContent, LinearLayout ly2,
        LinearLayout ly3, ImageView noNetImg, RelativeLayout noNetLayout, TextView noNetText1,
        TextView noNetText2, LinearLayout oneLy, SmartRefreshLayout refreshLayout,
        TextView searchKey, TextView searchKey2, XTabLayout tab, TextView text1, TextView text2,
        TextView text3, ImageView title, Toolbar toolBar, Toolbar toolbaretail, ViewPager viewpager,
        LinearLayout webViewLayout) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.bar = bar;
        this.btn = btn;
        this.collapsingToolbar = collapsingToolbar;
        this.floating = floating;
        this.homeContent = homeContent;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img33 = img33;
        this.imgBg = imgBg;
        this.imgVideo = imgVideo;
        this.informLimite = informLimite;
        this.jingangLayout = jingangLayout;
        // Registers the included binding as a child of this one, so this binding's lifecycle owner
        // and rebinding reach it as well.
        setContainedBinding(this.jingangLayout);
        this.layout = layout;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout11 = layout11;
        this.layout3 = layout3;
        this.layoutBanner = layoutBanner;
        this.limiteLayout = limiteLayout;
        this.line = line;
        this.llContent = llContent;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.noNetImg = noNetImg;
        this.noNetLayout = noNetLayout;
        this.noNetText1 = noNetText1;
        this.noNetText2 = noNetText2;
        this.oneLy = oneLy;
        this.refreshLayout = refreshLayout;
        this.searchKey = searchKey;
        this.searchKey2 = searchKey2;
        this.tab = tab;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.toolBar = toolBar;
        this.toolbaretail = toolbaretail;
        this.viewpager = viewpager;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Null until a controller has been set through setViewCtrl.
     */
    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Abstract so the concrete class can record the change and request a rebind along with storing
     * the controller.
     */
    public abstract void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl);

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout parameters even when attachToRoot is false; when it is true
        // the new tree is added to root.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters from the XML are not applied until
        // the caller adds the view to a container.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        // Wraps a view tree that has already been inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from home_fragment.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
