/*
 * Holds typed references to the views of the activity_sign layout and the SignCtrl variable, and
 * offers the factory methods that create an instance. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_sign, so callers receive a concrete subclass whose constructor fills these
 * final fields. The red top bar arrives as its own binding and is registered as contained, so it
 * is rebound in the same pass as this one.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.sign.SignCtrl;

/**
 * Binding for activity_sign: the gold balance, the seven-day sign grid, the sign button, the task
 * list in a refresh layout and the red top bar. mViewCtrl is the only bindable variable.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView goldText1;

  @NonNull
  public final TopBarRedBinding include;

  @NonNull
  public final RecyclerView reccycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RecyclerView taskRec;

  @Bindable
  protected SignCtrl mViewCtrl;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observed fields it tracks for change callbacks.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldNum, TextView goldText, TextView goldText1, TopBarRedBinding include,
      RecyclerView reccycleView, SmartRefreshLayout refreshLayout, TextView submit,
      RecyclerView taskRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldNum = goldNum;
    this.goldText = goldText;
    this.goldText1 = goldText1;
    this.include = include;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.reccycleView = reccycleView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.taskRec = taskRec;
  }

  /**
   * Abstract because storing the controller and scheduling the rebind that wires its click
   * listeners belongs to the subclass.
   */
  public abstract void setViewCtrl(@Nullable SignCtrl viewCtrl);

  @Nullable
  public SignCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sign layout.
   */
  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
