/*
 * Abstract binding for one banner page. A subclass hands the inflated picture view to the
 * constructor, which keeps it in the public final goodsPic field. Instances come from the inflate
 * overloads for R.layout.fragment_goods_banner or from bind on an existing root. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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

/**
 * Binding for fragment_goods_banner: one page of the goods picture banner. It exposes the
 * picture view that Glide loads into.
 */
public abstract class FragmentGoodsBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsPic;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; goodsPic is assigned once, here.
   */
  protected FragmentGoodsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsPic = goodsPic;
  }

  @NonNull
  public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the page is added to root, which must then be non-null; with false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsBannerBinding>inflateInternal(inflater, R.layout.fragment_goods_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<FragmentGoodsBannerBinding>inflateInternal(inflater, R.layout.fragment_goods_banner, null, false, component);
  }

  public static FragmentGoodsBannerBinding bind(@NonNull View view) {
    // Uses the default component together with this binding's layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from fragment_goods_banner.
    return (FragmentGoodsBannerBinding)bind(component, view, R.layout.fragment_goods_banner);
  }
}
