/*
 * Exposes the title TextView and the superRecItem RecyclerView of super_right_rec, plus static
 * ways to get them. Inflating first resolves a component: the short overloads fetch
 * DataBindingUtil's default one, and the deprecated overloads pass it with
 * R.layout.super_right_rec to ViewDataBinding.inflateInternal. bind instead wraps a view inflated
 * earlier from the same layout.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;

/**
 * Binding for super_right_rec: a category title over the grid of its sub-categories. No
 * variables.
 */
public abstract class SuperRightRecBinding extends ViewDataBinding {
  /**
   * Nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView superRecItem;

  @NonNull
  public final TextView title;

  /**
   * Views come in field name order, superRecItem before title, rather than in their order in the
   * layout.
   */
  protected SuperRightRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView superRecItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRecItem = superRecItem;
    this.title = title;
  }

  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields whatever was last passed to DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperRightRecBinding>inflateInternal(inflater, R.layout.super_right_rec, root, attachToRoot, component);
  }

  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<SuperRightRecBinding>inflateInternal(inflater, R.layout.super_right_rec, null, false, component);
  }

  public static SuperRightRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperRightRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from super_right_rec.
    return (SuperRightRecBinding)bind(component, view, R.layout.super_right_rec);
  }
}
