/*
 * Holds typed references to the views of the activity_subsidy_detail layout and the
 * SubsidyDetailkCtrl variable, and creates instances through inflate and bind overloads that all
 * pass R.layout.activity_subsidy_detail. A concrete subclass fills the final fields from its
 * constructor. The red top bar comes as its own binding and is registered as contained, so it is
 * rebound along with this one.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailkCtrl;

/**
 * Binding for activity_subsidy_detail: the balance and withdraw button, the subsidy list in its
 * refresh layout, the LoadSir target around them and the red top bar. mViewCtrl is the only
 * bindable variable.
 */
public abstract class ActivitySubsidyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TopBarRedBinding include;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskRec;

  @Bindable
  protected SubsidyDetailkCtrl mViewCtrl;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observed fields it tracks for change callbacks.
   */
  protected ActivitySubsidyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TopBarRedBinding include, RelativeLayout layout, TextView money,
      SmartRefreshLayout refreshLayout, RecyclerView taskRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.include = include;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.layout = layout;
    this.money = money;
    this.refreshLayout = refreshLayout;
    this.taskRec = taskRec;
  }

  /**
   * Abstract so the subclass decides whether setting the controller needs a rebind.
   */
  public abstract void setViewCtrl(@Nullable SubsidyDetailkCtrl viewCtrl);

  @Nullable
  public SubsidyDetailkCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyDetailBinding>inflateInternal(inflater, R.layout.activity_subsidy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyDetailBinding>inflateInternal(inflater, R.layout.activity_subsidy_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_subsidy_detail layout.
   */
  public static ActivitySubsidyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubsidyDetailBinding)bind(component, view, R.layout.activity_subsidy_detail);
  }
}
