/*
 * Typed access to the views of the activity_my_feed_back layout: a RecyclerView, a
 * SmartRefreshLayout and the included top bar binding, plus one bindable MyFeedBackCtrl variable.
 * Every static inflate or bind overload resolves to ViewDataBinding with this layout id and
 * returns a concrete subclass. That subclass fills the final fields through the protected
 * constructor, which also registers the included bar as a contained child binding.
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
import com.tellelia.tbk.ui.mine.feed.MyFeedBackCtrl;

public abstract class ActivityMyFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRec;

  /**
   * Nested binding of the included top bar layout, not a plain view.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the abstract setCtrl. It stays null until a caller stores a controller.
   */
  @Bindable
  protected MyFeedBackCtrl mCtrl;

  protected ActivityMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedRec, TopBarBlackBinding include, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRec = feedRec;
    this.include = include;
    // Ties the included binding to this one as its containing binding.
    setContainedBinding(this.include);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setCtrl(@Nullable MyFeedBackCtrl ctrl);

  @Nullable
  public MyFeedBackCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Callers who need a specific component use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ActivityMyFeedBackBinding>inflateInternal(inflater, R.layout.activity_my_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as used when the result's root becomes the activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedBackBinding>inflateInternal(inflater, R.layout.activity_my_feed_back, null, false, component);
  }

  public static ActivityMyFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_feed_back, or the cast fails.
    return (ActivityMyFeedBackBinding)bind(component, view, R.layout.activity_my_feed_back);
  }
}
