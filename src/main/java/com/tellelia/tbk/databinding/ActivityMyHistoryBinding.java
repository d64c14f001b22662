/*
 * Typed access to the views of the activity_my_history layout: a back-button image, a TabLayout
 * and a NoScrollViewPager, plus one bindable MyHistoryCtrl variable. There is no included layout,
 * so no contained binding is registered. Every static inflate and bind overload resolves to
 * ViewDataBinding with this layout id, and the concrete subclass supplies the views through the
 * protected constructor.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.history.MyHistoryCtrl;
import com.tellelia.tbk.widgets.NoScrollViewPager;

public abstract class ActivityMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Changed only via the abstract setCtrl. getCtrl returns null until it is set.
   */
  @Bindable
  protected MyHistoryCtrl mCtrl;

  protected ActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablayout, NoScrollViewPager vp) {
    // _localFieldCount tells the base class how many observed fields to track; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  public abstract void setCtrl(@Nullable MyHistoryCtrl ctrl);

  @Nullable
  public MyHistoryCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, R.layout.activity_my_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, R.layout.activity_my_history, null, false, component);
  }

  public static ActivityMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_history.
    return (ActivityMyHistoryBinding)bind(component, view, R.layout.activity_my_history);
  }
}
