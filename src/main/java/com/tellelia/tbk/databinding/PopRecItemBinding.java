/*
 * Typed view holder for the pop_rec_item layout, exposing eighteen views, among them two
 * RelativeLayouts, a LinearLayout, two ImageViews and thirteen TextViews, plus one bindable
 * NewCommoDetailModel.DataBeanX.DataBean item. The constructor only stores the views passed in by
 * the concrete subclass, so each field points at the same view for the binding's lifetime. The
 * inflate overloads, with or without a parent, and the bind overloads all fall back to
 * DataBindingUtil's default component and go through ViewDataBinding.inflateInternal or bind with
 * R.layout.pop_rec_item. setItem is left to the subclass; getItem reads the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;

public abstract class PopRecItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView itemWantBuy;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recPriceFu;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recQuan1;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recText;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView recYuan;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setItem assigns a value; getItem returns exactly this field.
   */
  @Bindable
  protected NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * The eighteen views arrive in alphabetical field-name order, from itemBg to title, not in
   * layout order; the subclass is responsible for matching that order when it picks slots.
   */
  protected PopRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBg, ImageView itemWantBuy, RelativeLayout layout, LinearLayout llayout,
      TextView originalPrice, TextView recBu, ImageView recImg, TextView recOldPrice,
      TextView recPrice, TextView recPriceFu, TextView recQuan, TextView recQuan1, TextView recSs,
      TextView recText, TextView recYiqin, TextView recYuan, TextView shopName, TextView title) {
    // Forwards the local field count, which ViewDataBinding uses to size the array of listeners
    // for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemWantBuy = itemWantBuy;
    this.layout = layout;
    this.llayout = llayout;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recPriceFu = recPriceFu;
    this.recQuan = recQuan;
    this.recQuan1 = recQuan1;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.shopName = shopName;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to use inside an adapter: passing the parent with
    // attachToRoot false gives correct layout parameters while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_rec_item and returns the binding created for that layout; the
    // component argument is passed through to inflateInternal unchanged.
    return ViewDataBinding.<PopRecItemBinding>inflateInternal(inflater, R.layout.pop_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no layout parameters from a container.
    return ViewDataBinding.<PopRecItemBinding>inflateInternal(inflater, R.layout.pop_rec_item, null, false, component);
  }

  public static PopRecItemBinding bind(@NonNull View view) {
    // Binds an existing view tree; it must come from pop_rec_item for the cast in the overload
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the pop_rec_item layout id, and the result is cast to
    // this type.
    return (PopRecItemBinding)bind(component, view, R.layout.pop_rec_item);
  }
}
