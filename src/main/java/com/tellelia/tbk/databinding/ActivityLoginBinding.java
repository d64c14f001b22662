/*
 * Declares the typed view references and the ctrl variable for the login layout, plus static entry
 * points that either inflate activity_login or wrap an existing view. Each entry point that has no
 * component argument fills in DataBindingUtil's default component and delegates to its deprecated
 * twin. The concrete subclass supplies setCtrl and the actual view updates.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.login.LoginCtrl;

/**
 * Binding for activity_login: the header, the WeChat and phone login entries, the loading view and
 * the agreement line. mCtrl is the only bindable variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout load;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Written only by the subclass's setCtrl, so getCtrl returns null until a controller has been
   * set.
   */
  @Bindable
  protected LoginCtrl mCtrl;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout load, TextView phoneLogin, TextView text2, RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.load = load;
    this.phoneLogin = phoneLogin;
    this.text2 = text2;
    this.toolBar = toolBar;
  }

  public abstract void setCtrl(@Nullable LoginCtrl ctrl);

  @Nullable
  public LoginCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, adding the root view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the layout_ attributes on the root element have no parent
    // to resolve against, so the caller must supply layout params when it adds the view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login; the cast assumes the view really comes
    // from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
