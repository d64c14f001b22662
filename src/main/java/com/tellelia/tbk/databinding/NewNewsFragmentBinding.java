/*
 * Declares the typed view holder for the new_news_fragment layout. Each final field keeps one
 * view, which the concrete subclass pulls out of the inflated hierarchy and hands to the
 * constructor. mCtrl holds the NewsFragmentCtrl whose observable state and click handlers the
 * layout is bound to. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.new_news_fragment, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). Callers inflate or bind first
 * and then call setCtrl, and the subclass turns that call into view updates.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.message.NewsFragmentCtrl;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract so that setCtrl can be supplied by the subclass that knows which views react to the
 * controller. The view references are fixed at construction and never reassigned.
 */
public abstract class NewNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView btnMainNotification;

  @NonNull
  public final TextView btnMainNotification2;

  @NonNull
  public final GifImageView gif1;

  @NonNull
  public final GifImageView gif2;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final GifImageView img2;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final RecyclerView lifeRec2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final NestedScrollView messageScrollView;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final ImageView newImg2;

  @NonNull
  public final TextView newInform;

  @NonNull
  public final TextView newInform2;

  @NonNull
  public final TextView newsText1;

  @NonNull
  public final TextView newsText2;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RelativeLayout reLayoutItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tv;

  @Bindable
  protected NewsFragmentCtrl mCtrl;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   * Each view argument is stored unchanged in the field of the same name, so callers must pass
   * arguments in exactly the field order.
   */
  protected NewNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionLayout, TextView btnMainNotification, TextView btnMainNotification2,
      GifImageView gif1, GifImageView gif2, ImageView iamge, ImageView img, ImageView img1,
      GifImageView img2, ImageView imgClear, RelativeLayout layout, RelativeLayout layout1,
      RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6,
      LinearLayout layoutClear, RecyclerView lifeRec, RecyclerView lifeRec2, View line1, View line2,
      NestedScrollView messageScrollView, ImageView newImg, ImageView newImg2, TextView newInform,
      TextView newInform2, TextView newsText1, TextView newsText2, RelativeLayout noDataLayout,
      ImageView photo, RelativeLayout reLayout, RelativeLayout reLayoutItem,
      SmartRefreshLayout refreshLayout, RelativeLayout serviceLayout, TextView text,
      TextView text11, TextView text2, Toolbar toolBar, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.btnMainNotification = btnMainNotification;
    this.btnMainNotification2 = btnMainNotification2;
    this.gif1 = gif1;
    this.gif2 = gif2;
    this.iamge = iamge;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.imgClear = imgClear;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layoutClear = layoutClear;
    this.lifeRec = lifeRec;
    this.lifeRec2 = lifeRec2;
    this.line1 = line1;
    this.line2 = line2;
    this.messageScrollView = messageScrollView;
    this.newImg = newImg;
    this.newImg2 = newImg2;
    this.newInform = newInform;
    this.newInform2 = newInform2;
    this.newsText1 = newsText1;
    this.newsText2 = newsText2;
    this.noDataLayout = noDataLayout;
    this.photo = photo;
    this.reLayout = reLayout;
    this.reLayoutItem = reLayoutItem;
    this.refreshLayout = refreshLayout;
    this.serviceLayout = serviceLayout;
    this.text = text;
    this.text11 = text11;
    this.text2 = text2;
    this.toolBar = toolBar;
    this.tv = tv;
  }

  /**
   * Implemented by the subclass to store the controller and schedule a rebind. null is accepted.
   */
  public abstract void setCtrl(@Nullable NewsFragmentCtrl Ctrl);

  /**
   * Returns the reference setCtrl stored last, as is. It is null until a controller has been set.
   */
  @Nullable
  public NewsFragmentCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Supplies the process-wide default binding component. root and attachToRoot have the usual
   * LayoutInflater meaning, so with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.new_news_fragment through inflateInternal and returns it typed as this
   * binding. component may be null.
   */
  @Deprecated
  @NonNull
  public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewNewsFragmentBinding>inflateInternal(inflater, R.layout.new_news_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which yields a detached view tree.
   */
  @Deprecated
  @NonNull
  public static NewNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewNewsFragmentBinding>inflateInternal(inflater, R.layout.new_news_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static NewNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result. The view must come
   * from R.layout.new_news_fragment for the cast to hold.
   */
  @Deprecated
  public static NewNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewNewsFragmentBinding)bind(component, view, R.layout.new_news_fragment);
  }
}
