/*
 * Gives typed handles on the three views of super_left_rec and the factories that produce them.
 * Each inflate overload without a component argument forwards DataBindingUtil's default component
 * to a deprecated twin, which hands R.layout.super_left_rec to ViewDataBinding.inflateInternal.
 * The bind overloads do the same for a view that is already inflated. The views themselves arrive
 * only through the protected constructor, from a concrete subclass.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Binding for super_left_rec, one main-category row of the category popup. The root
 * (layout) carries the selected/unselected background. No variables.
 */
public abstract class SuperLeftRecBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in the order layout, line, text. A RelativeLayout also satisfies the View
   * parameter, so a subclass that swaps the first two still compiles. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected SuperLeftRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, View line, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.line = line;
    this.text = text;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperLeftRecBinding>inflateInternal(inflater, R.layout.super_left_rec, root, attachToRoot, component);
  }

  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<SuperLeftRecBinding>inflateInternal(inflater, R.layout.super_left_rec, null, false, component);
  }

  public static SuperLeftRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperLeftRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from super_left_rec.
    return (SuperLeftRecBinding)bind(component, view, R.layout.super_left_rec);
  }
}
