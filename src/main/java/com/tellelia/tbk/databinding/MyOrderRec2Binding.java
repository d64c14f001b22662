/*
 * Holds final references to the views of the my_order_rec2 row and provides static ways to get a
 * binding for it. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes
 * one, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.my_order_rec2. The protected constructor stores each view after the super call and is
 * reached only from a subclass, which supplies the views it found in the inflated tree. The fields
 * never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.widgets.SwipeLayout;

/**
 * Binding for my_order_rec2, item type 2 of the order list (orders the server marks with
 * itemTop 7). Same views as my_order_rec; no variables.
 */
public abstract class MyOrderRec2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recTime;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView sure;

  @NonNull
  public final SwipeLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView wen;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * shown passes 0. The parameters come in the same alphabetical order as the fields.
   */
  protected MyOrderRec2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView copy, RelativeLayout layout1, TextView name, TextView price,
      ImageView recImg, TextView recSs, TextView recTime, LinearLayout right, TextView sure,
      SwipeLayout swipeRefreshLayout, TextView text, TextView text3, TextView text4,
      TextView text5, TextView tvDelete, ImageView wen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copy = copy;
    this.layout1 = layout1;
    this.name = name;
    this.price = price;
    this.recImg = recImg;
    this.recSs = recSs;
    this.recTime = recTime;
    this.right = right;
    this.sure = sure;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvDelete = tvDelete;
    this.wen = wen;
  }

  /**
   * With attachToRoot true the new row is added to root. With false, root only supplies layout
   * parameters, which suits a list row that the list attaches later.
   */
  @NonNull
  public static MyOrderRec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderRec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, so the layout id passed here must stay
    // R.layout.my_order_rec2 for the result to match it.
    return ViewDataBinding.<MyOrderRec2Binding>inflateInternal(inflater, R.layout.my_order_rec2, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrderRec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderRec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<MyOrderRec2Binding>inflateInternal(inflater, R.layout.my_order_rec2, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a row made without these
   * inflate methods.
   */
  public static MyOrderRec2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderRec2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from my_order_rec2.
    return (MyOrderRec2Binding)bind(component, view, R.layout.my_order_rec2);
  }
}
