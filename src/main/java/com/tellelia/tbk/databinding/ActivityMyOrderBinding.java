/*
 * Typed access to the views of the activity_my_order layout: a FrameLayout content host, the
 * included top bar binding, a RelativeLayout, a LinearLayout holding tabs, two plain View
 * separators and a TabLayout. This class declares no bindable variable, so it has no setter or
 * getter for a controller. The static inflate overloads and bind both resolve to ViewDataBinding
 * with this layout id. The protected constructor stores each view and registers the included bar
 * as a contained binding.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellelia.tbk.R;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Binding of the included top bar layout, with its own views.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * Typed only as View, since they are plain divider views with no specific widget class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TabLayout tablayout;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, TopBarBlackBinding include, RelativeLayout layout2,
      LinearLayout layoutTab, View line1, View line2, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.include = include;
    // Makes the top bar's binding a child of this one.
    setContainedBinding(this.include);
    this.layout2 = layout2;
    this.layoutTab = layoutTab;
    this.line1 = line1;
    this.line2 = line2;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_my_order, or the cast fails.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
