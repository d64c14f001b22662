/*
 * Declares the six permission status TextViews, the top bar include and the PermissionCtr variable
 * for activity_permission, with static helpers that inflate the layout or bind an existing view.
 * The subclass fills these final fields once through the constructor, and every inflate and bind
 * overload ends in inflateInternal or the layout-id bind, using the default component when none is
 * given.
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

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.setting.PermissionCtr;

/**
 * Binding for activity_permission: one status label per permission row and the shared top bar.
 * mCtrl is the only bindable variable.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final TextView cunChuStatus;

  @NonNull
  public final TextView devicesStatus;

  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final TextView micStatus;

  @NonNull
  public final TextView noticeStatus;

  @NonNull
  public final TextView picStatus;

  @Bindable
  protected PermissionCtr mCtrl;

  /**
   * The subclass must pass the views in exactly this order: camera, cunChu, devices, include, mic,
   * notice, pic.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraStatus, TextView cunChuStatus, TextView devicesStatus,
      TopBarBlackBinding include, TextView micStatus, TextView noticeStatus, TextView picStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraStatus = cameraStatus;
    this.cunChuStatus = cunChuStatus;
    this.devicesStatus = devicesStatus;
    this.include = include;
    // Makes the top bar a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.include);
    this.micStatus = micStatus;
    this.noticeStatus = noticeStatus;
    this.picStatus = picStatus;
  }

  /**
   * The value is kept in mCtrl, which getCtrl returns unchanged, null included.
   */
  public abstract void setCtrl(@Nullable PermissionCtr ctrl);

  @Nullable
  public PermissionCtr getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_permission, because the layout id selects which binding
    // class is built.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
