/*
 * Holds final references to the four text views of the subsidy_detail_rec row and offers static
 * factories for its binding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.subsidy_detail_rec. The
 * protected constructor only stores the views a subclass passes in.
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

import com.tellelia.tbk.R;

/**
 * Binding for subsidy_detail_rec, one row of the subsidy record list: remark, time, amount
 * and the balance after it. No variables.
 */
public abstract class SubsidyDetailRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow alphabetical field order. All four are TextViews, so a subclass that passes
   * them in the wrong order gets no cast failure, only text shown in the wrong place.
   */
  protected SubsidyDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView money, TextView money1, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.money = money;
    this.money1 = money1;
    this.time = time;
  }

  /**
   * attachToRoot false leaves the row for the list to add and only borrows root's layout
   * parameters.
   */
  @NonNull
  public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidyDetailRecBinding>inflateInternal(inflater, R.layout.subsidy_detail_rec, root, attachToRoot, component);
  }

  /**
   * No parent means no container builds layout parameters for the row's root element.
   */
  @NonNull
  public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<SubsidyDetailRecBinding>inflateInternal(inflater, R.layout.subsidy_detail_rec, null, false, component);
  }

  public static SubsidyDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidyDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from subsidy_detail_rec.
    return (SubsidyDetailRecBinding)bind(component, view, R.layout.subsidy_detail_rec);
  }
}
