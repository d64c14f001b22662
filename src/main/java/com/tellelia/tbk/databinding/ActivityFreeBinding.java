/*
 * Holds typed references to the activity_free layout's included top bar, its RecyclerView and its
 * SmartRefreshLayout, plus the FreeCtrl variable that the layout reads. inflate creates the tree
 * and bind wraps an existing one; both go through the data binding library, which supplies the
 * subclass that fills these fields.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.free.FreeCtrl;

public abstract class ActivityFreeBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable controller, null until setCtrl runs; getCtrl returns it.
   */
  @Bindable
  protected FreeCtrl mCtrl;

  protected ActivityFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding include, RecyclerView lifeRec, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the top bar as a child so it rebinds along with this binding.
    setContainedBinding(this.include);
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which decides how a new controller is applied to the views.
   */
  public abstract void setCtrl(@Nullable FreeCtrl ctrl);

  @Nullable
  public FreeCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_free; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached.
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_free.
   */
  public static ActivityFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityFreeBinding)bind(component, view, R.layout.activity_free);
  }
}
