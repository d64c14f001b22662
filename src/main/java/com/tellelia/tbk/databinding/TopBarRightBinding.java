/*
 * Gives typed access to the text and image views of the top_bar_right layout, from a new inflation
 * or from a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in the base bind
 * lookup. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for top_bar_right, the right end of the black top bar: a text action and a help
 * icon that screens show or hide themselves.
 */
public abstract class TopBarRightBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the generated view mapping, R.id.right_text.
   */
  @NonNull
  public final TextView rightText;

  /**
   * Taken from slot 2 of the generated view mapping, R.id.wenhao_iv.
   */
  @NonNull
  public final ImageView wenhaoIv;

  protected TopBarRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, ImageView wenhaoIv) {
    // TopBarRightBindingImpl passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.wenhaoIv = wenhaoIv;
  }

  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarRightBinding>inflateInternal(inflater, R.layout.top_bar_right, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are dropped and the view is left unattached.
    return ViewDataBinding.<TopBarRightBinding>inflateInternal(inflater, R.layout.top_bar_right, null, false, component);
  }

  public static TopBarRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from top_bar_right.
    return (TopBarRightBinding)bind(component, view, R.layout.top_bar_right);
  }
}
