/*
 * Declares the views of the withdraw detail layout as public fields, plus the factory methods that
 * produce a binding for that layout. Binding the controller is left to a subclass through the
 * abstract setCtrl. The constructor stores each view it is given and registers the included top
 * bar binding as contained by this one. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_withdraw_detail, using DataBindingUtil's default
 * component when none is given.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailCtrl;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayName;

  @NonNull
  public final TextView alipayName1;

  @NonNull
  public final TextView alipayPhone;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView usedId;

  /**
   * Holds the controller last passed to setCtrl; it stays null until a controller is set, and
   * getCtrl returns it.
   */
  @Bindable
  protected WithdrawDetailCtrl mCtrl;

  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayName, TextView alipayName1, TextView alipayPhone, TextView alipayText,
      Button btn, ImageView img, ImageView imgRight, TopBarBlackBinding include,
      RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout3, View line, TextView text,
      TextView text1, TextView text2, TextView text3, TextView usedId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayName = alipayName;
    this.alipayName1 = alipayName1;
    this.alipayPhone = alipayPhone;
    this.alipayText = alipayText;
    this.btn = btn;
    this.img = img;
    this.imgRight = imgRight;
    this.include = include;
    // Links the included top bar binding to this binding as its container, right after the field
    // is assigned.
    setContainedBinding(this.include);
    this.layout = layout;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.line = line;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.usedId = usedId;
  }

  /**
   * The concrete binding implements this: it stores the controller, sets its dirty bit and
   * schedules a rebind.
   */
  public abstract void setCtrl(@Nullable WithdrawDetailCtrl ctrl);

  @Nullable
  public WithdrawDetailCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: the inflated layout is added to root only when attachToRoot is
    // true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast holds only if the view came from
    // activity_withdraw_detail.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
