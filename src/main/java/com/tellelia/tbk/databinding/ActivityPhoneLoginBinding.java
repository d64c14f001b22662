/*
 * Declares the phone and code EditText fields, a TimeButton1 view and the PhoneLoginCtrl variable
 * for activity_phone_login, with static helpers that inflate the layout or bind an existing view.
 * This layout has no include, so the constructor registers no child binding. Each overload ends in
 * inflateInternal or the layout-id bind, and uses the default component when none is given.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.login.PhoneLoginCtrl;
import com.tellelia.tbk.widgets.TimeButton1;

/**
 * Binding for activity_phone_login: the phone and code fields and the code button. mCtrl is the
 * only bindable variable.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TimeButton1 timeButton;

  @Bindable
  protected PhoneLoginCtrl mCtrl;

  /**
   * The subclass supplies the three views in this order; each is stored once in a final field.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEt, EditText pwdEt, TimeButton1 timeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.timeButton = timeButton;
  }

  /**
   * The value is kept in mCtrl, which getCtrl returns unchanged, null included.
   */
  public abstract void setCtrl(@Nullable PhoneLoginCtrl ctrl);

  @Nullable
  public PhoneLoginCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from activity_phone_login for
    // this cast to hold.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
