/*
 * Typed view holder for the news_rec_item layout. It keeps references to seven views, among them a
 * GIF view, an image and four text views, plus one bindable MessageModel.DataBean item. All static
 * factories fall back to the default component from DataBindingUtil and call
 * ViewDataBinding.inflateInternal or bind with R.layout.news_rec_item, which build the concrete
 * subclass. That subclass implements setItem, and getItem returns the stored value.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.MessageModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewsRecItemBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final TextView newInform;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  /**
   * Starts as null and changes only through the subclass's setItem, so getItem reports null until
   * an item has been assigned.
   */
  @Bindable
  protected MessageModel.DataBean mItem;

  /**
   * Takes the already cast views in alphabetical order of field name; _localFieldCount is passed
   * to ViewDataBinding to size its observed-field table.
   */
  protected NewsRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView img, RelativeLayout layout, ImageView newImg, TextView newInform,
      TextView newsContent, TextView newsTime, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.newImg = newImg;
    this.newInform = newInform;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  public abstract void setItem(@Nullable MessageModel.DataBean item);

  @Nullable
  public MessageModel.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to compute layout parameters for the inflated
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRecItemBinding>inflateInternal(inflater, R.layout.news_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<NewsRecItemBinding>inflateInternal(inflater, R.layout.news_rec_item, null, false, component);
  }

  public static NewsRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of an inflated news_rec_item layout, since the base
    // bind looks the binding up by that layout id before the cast.
    return (NewsRecItemBinding)bind(component, view, R.layout.news_rec_item);
  }
}
