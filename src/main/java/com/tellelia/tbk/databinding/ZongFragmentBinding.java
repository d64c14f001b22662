/*
 * Holds the four id'd views of zong_fragment in final fields and offers static factories for them.
 * Each short inflate overload looks up DataBindingUtil's default component and passes it to a
 * deprecated overload, which inflates R.layout.zong_fragment through
 * ViewDataBinding.inflateInternal. bind does the same for a root inflated elsewhere. A subclass
 * assigns the fields once through the protected constructor.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;

/**
 * Holds the id'd views of zong_fragment, the default-sorted result list: the load-state
 * target (layout), the refresh layout, the list and the back-to-top button.
 */
public abstract class ZongFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * top is an ImageView, not a layout, and nothing here attaches a click handler to it.
   */
  @NonNull
  public final ImageView top;

  @NonNull
  public final RecyclerView zongRec;

  /**
   * Takes the views in field name order (layout, refreshLayout, top, zongRec), so a subclass must
   * follow that order whatever the layout's own order is.
   */
  protected ZongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, SmartRefreshLayout refreshLayout, ImageView top,
      RecyclerView zongRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.zongRec = zongRec;
  }

  /**
   * root may be null; attachToRoot then has no effect and the tree stays unattached.
   */
  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZongFragmentBinding>inflateInternal(inflater, R.layout.zong_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<ZongFragmentBinding>inflateInternal(inflater, R.layout.zong_fragment, null, false, component);
  }

  public static ZongFragmentBinding bind(@NonNull View view) {
    // With no component given, this uses DataBindingUtil's default component, which is null unless
    // setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZongFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from zong_fragment.
    return (ZongFragmentBinding)bind(component, view, R.layout.zong_fragment);
  }
}
