/*
 * Typed view holder for the search_price_fragment layout, exposing a RelativeLayout, a
 * RecyclerView named priceRec, a SmartRefreshLayout and an ImageView named top, plus a bindable
 * SearchPriceCtrl stored in mViewCtrl. The views are fixed by the constructor; the controller is
 * set later through setViewCtrl, implemented by the concrete subclass, and read back through
 * getViewCtrl. Every inflate and bind overload resolves DataBindingUtil's default component and
 * delegates to ViewDataBinding.inflateInternal or bind with R.layout.search_price_fragment.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.search.SearchPriceCtrl;

public abstract class SearchPriceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView priceRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView top;

  /**
   * Null until setViewCtrl is called, so code reading getViewCtrl before then gets null.
   */
  @Bindable
  protected SearchPriceCtrl mViewCtrl;

  /**
   * Views are passed in alphabetical field-name order, and the local field count is forwarded to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected SearchPriceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, RecyclerView priceRec, SmartRefreshLayout refreshLayout,
      ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.priceRec = priceRec;
    this.refreshLayout = refreshLayout;
    this.top = top;
  }

  public abstract void setViewCtrl(@Nullable SearchPriceCtrl viewCtrl);

  @Nullable
  public SearchPriceCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, the container only supplies layout parameters; the
    // fragment or caller decides where the root is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchPriceFragmentBinding>inflateInternal(inflater, R.layout.search_price_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return ViewDataBinding.<SearchPriceFragmentBinding>inflateInternal(inflater, R.layout.search_price_fragment, null, false, component);
  }

  public static SearchPriceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPriceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated search_price_fragment layout, because
    // the base bind looks the binding up by that layout id.
    return (SearchPriceFragmentBinding)bind(component, view, R.layout.search_price_fragment);
  }
}
