/*
 * Declares typed references to the views with ids in the activity_search_order layout, and a
 * nullable ProxyClick variable from SearchOrderActivity. The static inflate and bind methods
 * create instances through ViewDataBinding with R.layout.activity_search_order, using the default
 * binding component unless one is passed. A concrete subclass wires the variable into the views
 * through setClick.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.order.SearchOrderActivity;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrder;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds whatever setClick last stored, and getClick returns it unchanged. It is null until set.
   */
  @Bindable
  protected SearchOrderActivity.ProxyClick mClick;

  /**
   * Views are stored exactly as passed, so a subclass must supply them already cast and in this
   * parameter order. _localFieldCount tells the base class how many observable fields it may
   * register.
   */
  protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrder, FrameLayout frame, ImageView img, ImageView iv,
      SmartRefreshLayout refreshLayout, RecyclerView searchRec, TextView text, Toolbar toolBar,
      TextView tvSearch, TextView tvSubsidy, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrder = etOrder;
    this.frame = frame;
    this.img = img;
    this.iv = iv;
    this.refreshLayout = refreshLayout;
    this.searchRec = searchRec;
    this.text = text;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvSubsidy = tvSubsidy;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations decide which views use the handler, and null is accepted.
   */
  public abstract void setClick(@Nullable SearchOrderActivity.ProxyClick click);

  @Nullable
  public SearchOrderActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_search_order instead of inflating a new
   * one, using the default binding component.
   */
  public static ActivitySearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @Deprecated
  public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
  }
}
