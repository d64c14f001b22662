/*
 * Abstract binding base for the invite web layout: it holds the typed views passed in by a
 * subclass and the bindable web controller field. It has no included binding, so nothing is
 * registered as a contained binding. setWebCtrl is left to the subclass, and getWebCtrl returns
 * whatever was stored, possibly null. The static inflate and bind overloads resolve the layout
 * through ViewDataBinding.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.web.InviteWebCtrl;
import com.tellelia.tbk.widgets.CollapsingWebView;

/**
 * Binding for activity_invite_web: the collapsing web view, the fading toolbar with its title, and
 * the back button. mWebCtrl is the only bindable variable.
 */
public abstract class ActivityInviteWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingWebView webView;

  /**
   * Stored by the subclass's setWebCtrl and read back by getWebCtrl.
   */
  @Bindable
  protected InviteWebCtrl mWebCtrl;

  protected ActivityInviteWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTv, NestedScrollView scrollView, TextView text, Toolbar toolBar,
      CollapsingWebView webView) {
    // The local field count comes from the subclass; this base adds no observed fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTv = leftTv;
    this.scrollView = scrollView;
    this.text = text;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  public abstract void setWebCtrl(@Nullable InviteWebCtrl webCtrl);

  @Nullable
  public InviteWebCtrl getWebCtrl() {
    return mWebCtrl;
  }

  @NonNull
  public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the no-root overload below also does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteWebBinding>inflateInternal(inflater, R.layout.activity_invite_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityInviteWebBinding>inflateInternal(inflater, R.layout.activity_invite_web, null, false, component);
  }

  public static ActivityInviteWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_invite_web layout; the result is cast to this type.
    return (ActivityInviteWebBinding)bind(component, view, R.layout.activity_invite_web);
  }
}
