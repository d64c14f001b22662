/*
 * Abstract binding for a daily task row. A subclass passes the six inflated views, two pictures
 * and four text views, to the constructor, which stores each in a public final field. With no
 * bindable variable the class offers no setter. The static inflate and bind overloads create or
 * attach an instance for R.layout.day_task_rec, and the ones without a component fill in
 * DataBindingUtil's default component.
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
 * Binding for day_task_rec, one row of the daily task list. It declares no bindable variable.
 */
public abstract class DayTaskRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toBuy;

  /**
   * Views arrive in field-name order, content first and toBuy last, and each is stored as given;
   * callers must pass the instances from the inflated layout.
   */
  protected DayTaskRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView icon, ImageView img, TextView money, TextView title,
      TextView toBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.img = img;
    this.money = money;
    this.title = title;
    this.toBuy = toBuy;
  }

  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with this layout id; attachToRoot true needs a non-null root.
    return ViewDataBinding.<DayTaskRecBinding>inflateInternal(inflater, R.layout.day_task_rec, root, attachToRoot, component);
  }

  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root takes no layout parameters from one and is not attached.
    return ViewDataBinding.<DayTaskRecBinding>inflateInternal(inflater, R.layout.day_task_rec, null, false, component);
  }

  public static DayTaskRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayTaskRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this binding's layout id so the lookup matches day_task_rec for the given root.
    return (DayTaskRecBinding)bind(component, view, R.layout.day_task_rec);
  }
}
