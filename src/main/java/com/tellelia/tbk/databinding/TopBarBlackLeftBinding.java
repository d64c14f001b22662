/*
 * Gives typed access to the top_bar_black_left layout, whose single exposed view is an ImageView.
 * The inflate overloads resolve to ViewDataBinding.inflateInternal, and the bind overloads resolve
 * to ViewDataBinding.bind, both with the top_bar_black_left layout id. A concrete subclass
 * supplies the view through the constructor.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public abstract class TopBarBlackLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftTv;

  protected TopBarBlackLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction; the parent bar reaches it through its leftBtnId field.
    this.leftTv = leftTv;
  }

  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; only the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the root comes back detached.
    return ViewDataBinding.<TopBarBlackLeftBinding>inflateInternal(inflater, R.layout.top_bar_black_left, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach the returned root, and no parent layout params
    // apply.
    return ViewDataBinding.<TopBarBlackLeftBinding>inflateInternal(inflater, R.layout.top_bar_black_left, null, false, component);
  }

  public static TopBarBlackLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBlackLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a top_bar_black_left layout.
    return (TopBarBlackLeftBinding)bind(component, view, R.layout.top_bar_black_left);
  }
}
