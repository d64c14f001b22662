/*
 * Holds typed references to the views of the my_order_fragment layout and a bindable MyOrderCtrl
 * variable. The static factories inflate that layout or look up the binding of an existing view,
 * and any overload without a component passes DataBindingUtil.getDefaultComponent() along. A
 * subclass supplies the views through the constructor and implements setCtrl, whose stored value
 * getCtrl returns.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.order.MyOrderCtrl;

public abstract class MyOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RecyclerView lifeRec;

  /**
   * A SmartRefreshLayout pull-to-refresh container; its type comes from the refresh library
   * imported above, not from the Android framework.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchOrder;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final TextView text;

  /**
   * Null until a subclass setCtrl stores a controller.
   */
  @Bindable
  protected MyOrderCtrl mCtrl;

  /**
   * Views must be passed in this exact order; layout1 and layout3 share a type, so swapping them
   * would not fail a cast.
   */
  protected MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, EditText edt, ImageView img, RelativeLayout layout1, RelativeLayout layout3,
      RecyclerView lifeRec, SmartRefreshLayout refreshLayout, ImageView searchOrder,
      ScrollView swipeTarget, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edt = edt;
    this.img = img;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
    this.searchOrder = searchOrder;
    this.swipeTarget = swipeTarget;
    this.text = text;
  }

  /**
   * Implementations decide whether storing the controller schedules a rebind.
   */
  public abstract void setCtrl(@Nullable MyOrderCtrl Ctrl);

  @Nullable
  public MyOrderCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives layout parameters, and attachToRoot true also adds
    // the view to it.
    return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no container layout parameters.
    return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.my_order_fragment, null, false, component);
  }

  public static MyOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from my_order_fragment; the lookup uses that layout id and the
    // result is cast to this type.
    return (MyOrderFragmentBinding)bind(component, view, R.layout.my_order_fragment);
  }
}
