/*
 * Declares typed handles to the views of the activity_ali_pay layout. These include the name,
 * account, phone and code inputs, three delete icons, the submit button, a TimeButton1, labels,
 * layout rows and the included top bar binding. It holds the AliPayCtrl variable that drives
 * clicks and visibility, and leaves setCtrl to the implementing class. Its static inflate and bind
 * factories all target the activity_ali_pay layout resource, with either a given component or the
 * default binding component.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.alipay.AliPayCtrl;
import com.tellelia.tbk.widgets.TimeButton1;

public abstract class ActivityAliPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TimeButton1 timeButton;

  /**
   * Kept in the base type so getCtrl works on any instance; the subclass's setCtrl assigns it and
   * schedules a rebind, and null is allowed.
   */
  @Bindable
  protected AliPayCtrl mCtrl;

  /**
   * Receives every view already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, Button btn, EditText code, ImageView delete1, ImageView delete2,
      ImageView delete3, TopBarBlackBinding include, RelativeLayout layout1,
      RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5,
      RelativeLayout layout6, View line1, View line2, View line3, EditText name, EditText phone,
      TextView text, TextView text1, TextView text2, TextView text3, TextView text6,
      TimeButton1 timeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.btn = btn;
    this.code = code;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.include = include;
    // Registers the top bar as a contained child binding, so that its rebind requests run through
    // this binding.
    setContainedBinding(this.include);
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.name = name;
    this.phone = phone;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text6 = text6;
    this.timeButton = timeButton;
  }

  /**
   * Implemented by the subclass, which stores the controller and marks it dirty for the next
   * binding pass.
   */
  public abstract void setCtrl(@Nullable AliPayCtrl ctrl);

  @Nullable
  public AliPayCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given the activity_ali_pay layout, whose binding
    // type is this class.
    return (ActivityAliPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityAliPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_pay, null, false, component);
  }

  public static ActivityAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ali_pay layout, since bind checks it against that
    // layout id.
    return (ActivityAliPayBinding)bind(component, view, R.layout.activity_ali_pay);
  }
}
