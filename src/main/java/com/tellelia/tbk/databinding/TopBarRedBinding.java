/*
 * Gives typed access to the top_bar_red layout: a RelativeLayout toolbar, a title TextView, and
 * nested bindings for the included red left and red right bars. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the top_bar_red layout id, and each bind overload resolves
 * to ViewDataBinding.bind with that id. The concrete subclass passes in the mapped views through
 * the protected constructor.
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

public abstract class TopBarRedBinding extends ViewDataBinding {
  @NonNull
  public final TopBarRedLeftBinding leftBtnId;

  @NonNull
  public final TopBarRedRightBinding rightBtnId;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView titleId;

  protected TopBarRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarRedLeftBinding leftBtnId, TopBarRedRightBinding rightBtnId, RelativeLayout rlToolbar,
      TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtnId = leftBtnId;
    // Makes the left include a child of this binding; the right include is linked the same way
    // just after its field is set.
    setContainedBinding(this.leftBtnId);
    this.rightBtnId = rightBtnId;
    setContainedBinding(this.rightBtnId);
    this.rlToolbar = rlToolbar;
    this.titleId = titleId;
  }

  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null or attachToRoot is false, the returned root is not attached to any parent.
    return ViewDataBinding.<TopBarRedBinding>inflateInternal(inflater, R.layout.top_bar_red, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from one, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<TopBarRedBinding>inflateInternal(inflater, R.layout.top_bar_red, null, false, component);
  }

  public static TopBarRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a top_bar_red layout.
    return (TopBarRedBinding)bind(component, view, R.layout.top_bar_red);
  }
}
