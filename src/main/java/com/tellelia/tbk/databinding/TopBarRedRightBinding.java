/*
 * Gives typed access to the top_bar_red_right layout, which exposes a TextView and an ImageView.
 * The inflate overloads resolve to ViewDataBinding.inflateInternal, and the bind overloads resolve
 * to ViewDataBinding.bind, both with the top_bar_red_right layout id. A subclass supplies both
 * views through the protected constructor, and the red bar reaches this binding through its
 * rightBtnId field.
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

public abstract class TopBarRedRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView wenhaoIv;

  protected TopBarRedRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, ImageView wenhaoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are set once here and cannot change afterwards, since the fields are final.
    this.rightText = rightText;
    this.wenhaoIv = wenhaoIv;
  }

  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null or attachToRoot is false, the root comes back with no parent.
    return ViewDataBinding.<TopBarRedRightBinding>inflateInternal(inflater, R.layout.top_bar_red_right, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must add the returned root to a hierarchy, and no parent layout
    // params apply.
    return ViewDataBinding.<TopBarRedRightBinding>inflateInternal(inflater, R.layout.top_bar_red_right, null, false, component);
  }

  public static TopBarRedRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRedRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a top_bar_red_right layout.
    return (TopBarRedRightBinding)bind(component, view, R.layout.top_bar_red_right);
  }
}
