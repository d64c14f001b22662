/*
 * Gives typed access to five views of the gold_detail_rec layout and holds one bindable variable,
 * item, of type TypeAllModel1.DataBean.ListBean. getItem reads the protected mItem field, which
 * setItem in the concrete subclass writes. The inflate and bind overloads route to ViewDataBinding
 * with R.layout.gold_detail_rec, and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.TypeAllModel1;

public abstract class GoldDetailRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @Bindable
  protected TypeAllModel1.DataBean.ListBean mItem;

  protected GoldDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView icon, RelativeLayout layout2, TextView money, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.layout2 = layout2;
    this.money = money;
    this.time = time;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is stored; null is accepted.
   */
  public abstract void setItem(@Nullable TypeAllModel1.DataBean.ListBean item);

  @Nullable
  public TypeAllModel1.DataBean.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldDetailRecBinding>inflateInternal(inflater, R.layout.gold_detail_rec, root, attachToRoot, component);
  }

  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoldDetailRecBinding>inflateInternal(inflater, R.layout.gold_detail_rec, null, false, component);
  }

  public static GoldDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a gold_detail_rec view that was inflated elsewhere, for example by a plain
    // LayoutInflater.
    return (GoldDetailRecBinding)bind(component, view, R.layout.gold_detail_rec);
  }
}
