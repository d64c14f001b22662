/*
 * Abstract binding for a single description picture row. A subclass hands the inflated picture
 * view to the constructor and implements setItem. The static inflate and bind overloads create or
 * attach an instance for R.layout.comm_detail_rec; the ones without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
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

import com.tellelia.tbk.R;

/**
 * Binding for comm_detail_rec, one picture of the product description. mItem holds the picture URL.
 */
public abstract class CommDetailRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Written by the subclass setItem and read back through getItem. It may hold null.
   */
  @Bindable
  protected String mItem;

  protected CommDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * getItem returns whatever value the subclass last stored here, null included.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, which then must be non-null; with false,
    // root only lends layout parameters.
    return ViewDataBinding.<CommDetailRecBinding>inflateInternal(inflater, R.layout.comm_detail_rec, root, attachToRoot, component);
  }

  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommDetailRecBinding>inflateInternal(inflater, R.layout.comm_detail_rec, null, false, component);
  }

  public static CommDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this binding's layout id so the lookup builds a comm_detail_rec binding for the given
    // root.
    return (CommDetailRecBinding)bind(component, view, R.layout.comm_detail_rec);
  }
}
