/*
 * Exposes the four TextViews of wirhdraw_rec_item and a RecordModel.DataBean item held in mItem.
 * setItem is left to subclasses, so they decide whether setting an item refreshes any view;
 * getItem only reads the field back. Instances come from inflate or from bind. inflate fetches
 * DataBindingUtil's default component when none is passed and inflates R.layout.wirhdraw_rec_item
 * through ViewDataBinding. bind wraps a view already inflated from that layout.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.RecordModel;

/**
 * Binding for wirhdraw_rec_item, one withdrawal record: time, amount, status and remark,
 * plus the item variable the adapter sets.
 */
public abstract class WirhdrawRecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView recMoney;

  @NonNull
  public final TextView recRemark;

  @NonNull
  public final TextView recStatus;

  @NonNull
  public final TextView recTime;

  /**
   * Written through setItem in the subclass. It stays null until then.
   */
  @Bindable
  protected RecordModel.DataBean mItem;

  /**
   * Parameters are in field name order (recMoney, recRemark, recStatus, recTime), not the order
   * the views sit in the layout. All four are TextViews, so a swap would still compile.
   */
  protected WirhdrawRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recMoney, TextView recRemark, TextView recStatus, TextView recTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recMoney = recMoney;
    this.recRemark = recRemark;
    this.recStatus = recStatus;
    this.recTime = recTime;
  }

  public abstract void setItem(@Nullable RecordModel.DataBean item);

  @Nullable
  public RecordModel.DataBean getItem() {
    // Null before any setItem call and after setItem(null).
    return mItem;
  }

  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WirhdrawRecItemBinding>inflateInternal(inflater, R.layout.wirhdraw_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached.
    return ViewDataBinding.<WirhdrawRecItemBinding>inflateInternal(inflater, R.layout.wirhdraw_rec_item, null, false, component);
  }

  public static WirhdrawRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WirhdrawRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root view inflated from wirhdraw_rec_item.
    return (WirhdrawRecItemBinding)bind(component, view, R.layout.wirhdraw_rec_item);
  }
}
