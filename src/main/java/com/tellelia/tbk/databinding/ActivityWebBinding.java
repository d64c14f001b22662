/*
 * Abstract view holder for the web page screen. A subclass passes the seven inflated views to the
 * constructor, which keeps them in public final fields, and implements setWebCtrl. Callers get an
 * instance through inflate, which inflates R.layout.activity_web, or through bind on a root that
 * is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or the protected
 * bind.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.web.WebCtrl;

/**
 * Binding for activity_web: the two title bars, the title and rule views and the web view. mWebCtrl
 * is the only bindable variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final RelativeLayout include2;

  @NonNull
  public final ImageView leftTv;

  @NonNull
  public final ImageView leftTv1;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebCtrl mWebCtrl;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The fields are final and assigned only
   * here, so each view argument must already be the instance from the inflated layout.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout include, RelativeLayout include2, ImageView leftTv, ImageView leftTv1,
      TextView right, TextView text, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.include2 = include2;
    this.leftTv = leftTv;
    this.leftTv1 = leftTv1;
    this.right = right;
    this.text = text;
    this.webView = webView;
  }

  /**
   * getWebCtrl reads mWebCtrl directly, so it returns null until something assigns the field.
   */
  public abstract void setWebCtrl(@Nullable WebCtrl webCtrl);

  @Nullable
  public WebCtrl getWebCtrl() {
    return mWebCtrl;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, which must then be non-null; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a root that is not
    // attached and must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the root, so the view should come from
    // activity_web for the cast to hold.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
