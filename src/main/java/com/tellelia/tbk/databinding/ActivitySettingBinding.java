/*
 * Declares the typed views of activity_setting, the nested binding of the shared black top bar,
 * the ctrl variable, and the static inflate and bind entry points. The constructor stores each
 * view once and registers the included binding as contained, so it is handled as part of this
 * binding. setCtrl is left abstract, so a subclass records the new value and schedules the view
 * updates. getCtrl only returns what was last stored.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.setting.SettingCtrl;

/**
 * Binding for activity_setting: the account, cache, agreement, permission and version rows, the
 * logout button and the shared top bar. mCtrl is the only bindable variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView alipayText1;

  /**
   * A child binding rather than a view: the top bar's own views sit behind it, and the constructor
   * links it to this binding.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView tbText1;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView versionStatus;

  @Bindable
  protected SettingCtrl mCtrl;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayText, TextView alipayText1, TopBarBlackBinding include, RelativeLayout layout6,
      TextView loginOut, TextView tbText, TextView tbText1, TextView tvVersionName,
      TextView versionStatus) {
    // _localFieldCount tells the base how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayText = alipayText;
    this.alipayText1 = alipayText1;
    this.include = include;
    // Makes this binding the container of the top bar, so the top bar's rebind requests go through
    // this binding.
    setContainedBinding(this.include);
    this.layout6 = layout6;
    this.loginOut = loginOut;
    this.tbText = tbText;
    this.tbText1 = tbText1;
    this.tvVersionName = tvVersionName;
    this.versionStatus = versionStatus;
  }

  /**
   * Implementations must store the value in mCtrl and schedule the view updates.
   */
  public abstract void setCtrl(@Nullable SettingCtrl ctrl);

  @Nullable
  public SettingCtrl getCtrl() {
    // Returns the stored value as it is, which is null before the first setCtrl.
    return mCtrl;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_setting and returns the binding created for that tree.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree has no parent and is attached nowhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_setting, because the lookup is keyed by that layout
    // id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
