/*
 * Holds typed references to the views of the mine_new_fragment layout, plus a bindable
 * MineFragmentCtrl variable. The static inflate and bind factories create or look up a concrete
 * binding for that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Subclasses supply every view
 * through the constructor, in its parameter order, and implement setCtrl, whose stored value
 * getCtrl returns.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.MineFragmentCtrl;
import com.tellelia.tbk.widgets.ScrollTextView;

public abstract class MineNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout inviteLy;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout1ss;

  /**
   * Typed as a plain View, so only the base View methods are available through this field.
   */
  @NonNull
  public final View line1;

  /**
   * Typed as the app's ScrollTextView widget rather than a stock TextView.
   */
  @NonNull
  public final ScrollTextView mine;

  @NonNull
  public final RelativeLayout mineInvite;

  @NonNull
  public final LinearLayout mineInviteBg;

  @NonNull
  public final ImageView mineLogin;

  @NonNull
  public final TextView mineNotification;

  @NonNull
  public final RelativeLayout mineTop;

  @NonNull
  public final TextView moneyPackage;

  @NonNull
  public final TextView myCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView versionStatus;

  @NonNull
  public final TextView withdrawable1;

  @NonNull
  public final TextView withdrawable2;

  @NonNull
  public final TextView withdrawable3;

  /**
   * Stays null until a subclass setCtrl stores a controller; getCtrl returns it unchanged.
   */
  @Bindable
  protected MineFragmentCtrl mCtrl;

  /**
   * The positions must line up with the subclass's slot casts; neighbours of the same type, such
   * as iv1 to iv9 or the three withdrawable TextViews, would swap silently if the order were
   * wrong.
   */
  protected MineNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedText, ImageView imageView4, RelativeLayout inviteLy, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv5, ImageView iv6, ImageView iv9, ImageView ivHistory,
      ImageView ivRight, LinearLayout layout1, LinearLayout layout1ss, View line1,
      ScrollTextView mine, RelativeLayout mineInvite, LinearLayout mineInviteBg, ImageView mineLogin,
      TextView mineNotification, RelativeLayout mineTop, TextView moneyPackage, TextView myCode,
      TextView name, Toolbar toolBar, TextView versionStatus, TextView withdrawable1,
      TextView withdrawable2, TextView withdrawable3) {
    // The base class is initialised first; after that each final view field is assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedText = feedText;
    this.imageView4 = imageView4;
    this.inviteLy = inviteLy;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv9 = iv9;
    this.ivHistory = ivHistory;
    this.ivRight = ivRight;
    this.layout1 = layout1;
    this.layout1ss = layout1ss;
    this.line1 = line1;
    this.mine = mine;
    this.mineInvite = mineInvite;
    this.mineInviteBg = mineInviteBg;
    this.mineLogin = mineLogin;
    this.mineNotification = mineNotification;
    this.mineTop = mineTop;
    this.moneyPackage = moneyPackage;
    this.myCode = myCode;
    this.name = name;
    this.toolBar = toolBar;
    this.versionStatus = versionStatus;
    this.withdrawable1 = withdrawable1;
    this.withdrawable2 = withdrawable2;
    this.withdrawable3 = withdrawable3;
  }

  /**
   * Implementations decide whether setting the controller also marks the binding dirty.
   */
  public abstract void setCtrl(@Nullable MineFragmentCtrl Ctrl);

  @Nullable
  public MineFragmentCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root supplies layout parameters, and true
    // also adds the new view to it.
    return ViewDataBinding.<MineNewFragmentBinding>inflateInternal(inflater, R.layout.mine_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<MineNewFragmentBinding>inflateInternal(inflater, R.layout.mine_new_fragment, null, false, component);
  }

  public static MineNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from mine_new_fragment; the base helper resolves its binding by that
    // layout id before this cast.
    return (MineNewFragmentBinding)bind(component, view, R.layout.mine_new_fragment);
  }
}
