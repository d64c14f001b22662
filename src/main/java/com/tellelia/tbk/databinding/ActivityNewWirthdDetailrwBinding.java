/*
 * Declares the typed view references and the ctrl variable for the withdrawal detail layout.
 * Static entry points either inflate activity_new_wirthd_detailrw or wrap an existing view. Each
 * entry point without a component argument fills in DataBindingUtil's default component and
 * delegates to its deprecated twin. A concrete subclass supplies setCtrl and the view updates.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.withdraw.NewWirhdrawCtrl;

/**
 * Binding for activity_new_wirthd_detailrw: the withdrawal record list in its refresh layout, the
 * LoadSir target around them and the shared top bar. mCtrl is the only bindable variable.
 */
public abstract class ActivityNewWirthdDetailrwBinding extends ViewDataBinding {
  /**
   * Binding object of the included top bar, not a plain view.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setCtrl, so getCtrl returns null until then.
   */
  @Bindable
  protected NewWirhdrawCtrl mCtrl;

  protected ActivityNewWirthdDetailrwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarBlackBinding include, RelativeLayout layout, RecyclerView lifeRec,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.layout = layout;
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setCtrl(@Nullable NewWirhdrawCtrl ctrl);

  @Nullable
  public NewWirhdrawCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewWirthdDetailrwBinding>inflateInternal(inflater, R.layout.activity_new_wirthd_detailrw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root and give it layout params.
    return ViewDataBinding.<ActivityNewWirthdDetailrwBinding>inflateInternal(inflater, R.layout.activity_new_wirthd_detailrw, null, false, component);
  }

  public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that.
    return (ActivityNewWirthdDetailrwBinding)bind(component, view, R.layout.activity_new_wirthd_detailrw);
  }
}
