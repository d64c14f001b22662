/*
 * Declares the view fields and the item variable for the home_rec_item layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The component overloads pass the layout id to ViewDataBinding helpers,
 * which build the concrete subclass. A subclass fills every view field once through the
 * constructor and must supply setItem, while getItem returns whatever that setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;

public abstract class HomeRecItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout flowLayout2;

  @NonNull
  public final RecyclerView flowRec;

  @NonNull
  public final RecyclerView flowRec2;

  @NonNull
  public final TextView flowText1;

  @NonNull
  public final TextView flowText2;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutll;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final ImageView recImg2;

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
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Holds the item bean stored by the subclass setter; it stays null until then, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * The parameter order is the contract with subclasses: each view must arrive in the matching
   * position, because swapping two neighbours of the same type, such as the many TextViews, would
   * go unnoticed instead of failing a cast.
   */
  protected HomeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flowLayout, LinearLayout flowLayout2, RecyclerView flowRec,
      RecyclerView flowRec2, TextView flowText1, TextView flowText2, RelativeLayout layout,
      RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv, TextView originalPrice,
      TextView recBu, ImageView recImg, ImageView recImg2, TextView recPrice, TextView recPriceFu,
      TextView recQuan, TextView recQuan1, TextView recSs, TextView recText, TextView recYiqin,
      TextView recYuan, TextView text, TextView title) {
    // The local field count goes to the base class first; the view fields are final, so this
    // constructor is the only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.flowRec = flowRec;
    this.flowRec2 = flowRec2;
    this.flowText1 = flowText1;
    this.flowText2 = flowText2;
    this.layout = layout;
    this.layoutll = layoutll;
    this.llayout = llayout;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg2 = recImg2;
    this.recPrice = recPrice;
    this.recPriceFu = recPriceFu;
    this.recQuan = recQuan;
    this.recQuan1 = recQuan1;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations decide whether storing the item also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and root still
    // supplies layout parameters for the top view even when it is not attached.
    return ViewDataBinding.<HomeRecItemBinding>inflateInternal(inflater, R.layout.home_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<HomeRecItemBinding>inflateInternal(inflater, R.layout.home_rec_item, null, false, component);
  }

  public static HomeRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_rec_item; the base helper resolves the binding for that
    // layout id, and the result is cast to this type.
    return (HomeRecItemBinding)bind(component, view, R.layout.home_rec_item);
  }
}
