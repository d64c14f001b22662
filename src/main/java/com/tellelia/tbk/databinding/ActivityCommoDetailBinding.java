/*
 * Abstract binding for the activity_commo_detail layout that exposes typed references to its views
 * and a bindable CommoDetailCtrl variable. The views include an app bar with a collapsing toolbar,
 * a Banner, a ViewPager, a RecyclerView, two RadioButtons in a RadioGroup, and many text, image
 * and layout views. The constructor only stores the view references a subclass passes in, and
 * setCtrl is abstract, so storing the variable and scheduling a rebind fall to the subclass. All
 * static inflate overloads end in ViewDataBinding.inflateInternal with the activity_commo_detail
 * layout id, and the bind overloads end in the inherited bind with the same id.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.detail.CommoDetailCtrl;
import com.youth.banner.Banner;

public abstract class ActivityCommoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  /**
   * Banner comes from the com.youth.banner library, not from the Android framework.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView comTitle;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView haveBtn1;

  @NonNull
  public final RelativeLayout haveDataView;

  @NonNull
  public final LinearLayout haveLayout;

  @NonNull
  public final TextView havePrice;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView itemPricess;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout12;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final RelativeLayout layout9;

  @NonNull
  public final RecyclerView lifeRec;

  /**
   * Typed as a plain View, so only View methods are available without a cast; line1 and line2 are
   * the same.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFanli;

  @NonNull
  public final LinearLayout llLingquan;

  @NonNull
  public final TextView noBtn1;

  @NonNull
  public final LinearLayout noCoun;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final LinearLayout noImg;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final RelativeLayout noNetView;

  @NonNull
  public final TextView noPrice;

  @NonNull
  public final RelativeLayout oldLayout;

  @NonNull
  public final RelativeLayout oldLayoutRe;

  @NonNull
  public final TextView pagesIndicator;

  /**
   * One of two RadioButtons declared here, with video; they are exposed separately from
   * radioGroup, and this class sets no checked state on either.
   */
  @NonNull
  public final RadioButton pic;

  @NonNull
  public final TextView pricess;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recQuan1;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView texts;

  @NonNull
  public final TextView textss1;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tljLayout;

  @NonNull
  public final TextView tljPrice;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so calls must use the
   * appcompat API.
   */
  @NonNull
  public final Toolbar toolbaretail;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvLingQuan;

  @NonNull
  public final RadioButton video;

  @NonNull
  public final RelativeLayout videoBannerLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CommoDetailCtrl mCtrl;

  /**
   * Receives one reference per view in declaration order, so a subclass must pass them in exactly
   * this positional order, or views of the same type, such as the many TextViews, end up in the
   * wrong fields.
   */
  protected ActivityCommoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, Banner banner, RelativeLayout bannerLayout,
      TextView btn2, TextView btnPrice, TextView collect, TextView comTitle, TextView flag,
      TextView haveBtn1, RelativeLayout haveDataView, LinearLayout haveLayout, TextView havePrice,
      ImageView head, TextView itemPricess, RelativeLayout layout, RelativeLayout layout1,
      RelativeLayout layout12, RelativeLayout layout4, RelativeLayout layout5,
      RelativeLayout layout6, LinearLayout layout7, RelativeLayout layout8,
      RelativeLayout layout9, RecyclerView lifeRec, View line, View line1, View line2,
      LinearLayout llFanli, LinearLayout llLingquan, TextView noBtn1, LinearLayout noCoun,
      ImageView noDataIv, LinearLayout noImg, LinearLayout noLayout, RelativeLayout noNetView,
      TextView noPrice, RelativeLayout oldLayout, RelativeLayout oldLayoutRe,
      TextView pagesIndicator, RadioButton pic, TextView pricess, RadioGroup radioGroup,
      TextView recBu, TextView recQuan, TextView recQuan1, TextView recYiqin,
      NestedScrollView scrollview, ImageView shareImg, LinearLayout shareLayout, ImageView shopImg,
      TextView text1, TextView text11, TextView text2, TextView texts, TextView textss1,
      TextView title, LinearLayout tljLayout, TextView tljPrice,
      CollapsingToolbarLayout toolbarLayout, Toolbar toolbaretail, ImageView top, TextView tvFanli,
      TextView tvLingQuan, RadioButton video, RelativeLayout videoBannerLayout,
      ViewPager viewPager) {
    // Sets up the root view, the binding component and the number of observable local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.btn2 = btn2;
    this.btnPrice = btnPrice;
    this.collect = collect;
    this.comTitle = comTitle;
    this.flag = flag;
    this.haveBtn1 = haveBtn1;
    this.haveDataView = haveDataView;
    this.haveLayout = haveLayout;
    this.havePrice = havePrice;
    this.head = head;
    this.itemPricess = itemPricess;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout12 = layout12;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.lifeRec = lifeRec;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.llFanli = llFanli;
    this.llLingquan = llLingquan;
    this.noBtn1 = noBtn1;
    this.noCoun = noCoun;
    this.noDataIv = noDataIv;
    this.noImg = noImg;
    this.noLayout = noLayout;
    this.noNetView = noNetView;
    this.noPrice = noPrice;
    this.oldLayout = oldLayout;
    this.oldLayoutRe = oldLayoutRe;
    this.pagesIndicator = pagesIndicator;
    this.pic = pic;
    this.pricess = pricess;
    this.radioGroup = radioGroup;
    this.recBu = recBu;
    this.recQuan = recQuan;
    this.recQuan1 = recQuan1;
    this.recYiqin = recYiqin;
    this.scrollview = scrollview;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.shopImg = shopImg;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.texts = texts;
    this.textss1 = textss1;
    this.title = title;
    this.tljLayout = tljLayout;
    this.tljPrice = tljPrice;
    this.toolbarLayout = toolbarLayout;
    this.toolbaretail = toolbaretail;
    this.top = top;
    this.tvFanli = tvFanli;
    this.tvLingQuan = tvLingQuan;
    this.video = video;
    this.videoBannerLayout = videoBannerLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mCtrl; a null value is
   * accepted.
   */
  public abstract void setCtrl(@Nullable CommoDetailCtrl ctrl);

  @Nullable
  public CommoDetailCtrl getCtrl() {
    // Returns whatever setCtrl last stored, or null before the first call.
    return mCtrl;
  }

  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_commo_detail under root and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityCommoDetailBinding>inflateInternal(inflater, R.layout.activity_commo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less overload that delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's root view is not
    // attached and the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityCommoDetailBinding>inflateInternal(inflater, R.layout.activity_commo_detail, null, false, component);
  }

  public static ActivityCommoDetailBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of activity_commo_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind returns this layout's binding type for a view inflated
    // from activity_commo_detail.
    return (ActivityCommoDetailBinding)bind(component, view, R.layout.activity_commo_detail);
  }
}
