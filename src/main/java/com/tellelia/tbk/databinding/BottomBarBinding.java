/*
 * Holds direct references to the bottom bar layout's views: a radio group, five radio buttons,
 * four text views and a linear layout. It also offers inflate and bind factories for
 * R.layout.bottom_bar. It declares no bindable variable, so callers only read the views through
 * the public fields. Every overload ends in the library's inflateInternal or bind, using
 * DataBindingUtil's default component when none is passed.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bottomGroupId;

  @NonNull
  public final TextView btnMainMy;

  @NonNull
  public final TextView btnMainNotification;

  @NonNull
  public final TextView btnMainSign;

  @NonNull
  public final TextView btnMainTask;

  @NonNull
  public final LinearLayout layou1;

  @NonNull
  public final RadioButton mainBtnId;

  @NonNull
  public final RadioButton mineBtnId;

  @NonNull
  public final RadioButton newsBtnId;

  @NonNull
  public final RadioButton newsBtnId1;

  @NonNull
  public final RadioButton signBtnId;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bottomGroupId, TextView btnMainMy, TextView btnMainNotification,
      TextView btnMainSign, TextView btnMainTask, LinearLayout layou1, RadioButton mainBtnId,
      RadioButton mineBtnId, RadioButton newsBtnId, RadioButton newsBtnId1, RadioButton signBtnId) {
    // _localFieldCount is the number of observable slots given by the concrete binding; the views
    // are then stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroupId = bottomGroupId;
    this.btnMainMy = btnMainMy;
    this.btnMainNotification = btnMainNotification;
    this.btnMainSign = btnMainSign;
    this.btnMainTask = btnMainTask;
    this.layou1 = layou1;
    this.mainBtnId = mainBtnId;
    this.mineBtnId = mineBtnId;
    this.newsBtnId = newsBtnId;
    this.newsBtnId1 = newsBtnId1;
    this.signBtnId = signBtnId;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: the view is added to root only when attachToRoot is true and
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters from a parent are applied, and the caller must add the
    // returned view.
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, null, false, component);
  }

  public static BottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_bar.
    return (BottomBarBinding)bind(component, view, R.layout.bottom_bar);
  }
}
