/*
 * Keeps final references to the picture and name views of the super_item_rec cell and provides
 * static factories for its binding. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.super_item_rec. A subclass
 * passes the found views to the protected constructor, which stores them once.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Binding for super_item_rec, one sub-category cell (picture and name) of the category
 * popup. No variables.
 */
public abstract class SuperItemRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView name;

  /**
   * itemImg comes before name in alphabetical order. Because the two differ in type, a subclass
   * that swaps them fails its casts instead of binding the wrong view.
   */
  protected SuperItemRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.name = name;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the cell
   * later.
   */
  @NonNull
  public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperItemRecBinding>inflateInternal(inflater, R.layout.super_item_rec, root, attachToRoot, component);
  }

  @NonNull
  public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<SuperItemRecBinding>inflateInternal(inflater, R.layout.super_item_rec, null, false, component);
  }

  /**
   * For a cell view already inflated from super_item_rec, using the default component.
   */
  public static SuperItemRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperItemRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from super_item_rec.
    return (SuperItemRecBinding)bind(component, view, R.layout.super_item_rec);
  }
}
