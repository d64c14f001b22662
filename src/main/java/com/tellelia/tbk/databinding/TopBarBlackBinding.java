/*
 * Gives typed access to the views of the top_bar_black layout: a RelativeLayout toolbar, a title
 * TextView, and two nested bindings for the included left and right bars. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the top_bar_black layout id, and both bind
 * overloads end in ViewDataBinding.bind with that same id. A concrete subclass maps the views and
 * passes them in through the protected constructor.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public abstract class TopBarBlackBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBlackLeftBinding leftBtnId;

  @NonNull
  public final TopBarRightBinding rightBtnId;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView titleId;

  protected TopBarBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackLeftBinding leftBtnId, TopBarRightBinding rightBtnId, RelativeLayout rlToolbar,
      TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtnId = leftBtnId;
    // Links the included binding to this one, so this binding manages it as a child; the right
    // binding gets the same call below.
    setContainedBinding(this.leftBtnId);
    this.rightBtnId = rightBtnId;
    setContainedBinding(this.rightBtnId);
    this.rlToolbar = rlToolbar;
    this.titleId = titleId;
  }

  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form takes an explicit component and
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the returned root view is not added to any
    // parent.
    return ViewDataBinding.<TopBarBlackBinding>inflateInternal(inflater, R.layout.top_bar_black, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params from one, and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<TopBarBlackBinding>inflateInternal(inflater, R.layout.top_bar_black, null, false, component);
  }

  public static TopBarBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated top_bar_black layout.
    return (TopBarBlackBinding)bind(component, view, R.layout.top_bar_black);
  }
}
