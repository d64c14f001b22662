/*
 * Abstract binding base for the invite code layout: it holds the typed views and the included top
 * bar binding, passed in by a subclass, plus the bindable controller field. setCtrl is left to the
 * subclass, which decides how a new controller is rebound, while getCtrl returns the stored one.
 * The static inflate and bind overloads resolve the layout through ViewDataBinding, using the
 * default component unless one is passed.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.login.InviteCodeCtrl;

/**
 * Binding for activity_invit_code: the invite code field, the scan button, the next button and the
 * shared top bar. mCtrl is the only bindable variable.
 */
public abstract class ActivityInvitCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TopBarBlackBinding include;

  /**
   * Read by the subclass's executeBindings; when null, the click listeners there are removed.
   */
  @Bindable
  protected InviteCodeCtrl mCtrl;

  protected ActivityInvitCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, EditText etCode, ImageView img, TopBarBlackBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.img = img;
    this.include = include;
    // Links the include to this binding as its container.
    setContainedBinding(this.include);
  }

  /**
   * The implementation in ActivityInvitCodeBindingImpl also marks the ctrl dirty and requests a
   * rebind, which is what makes a new controller reach the views.
   */
  public abstract void setCtrl(@Nullable InviteCodeCtrl ctrl);

  @Nullable
  public InviteCodeCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitCodeBinding>inflateInternal(inflater, R.layout.activity_invit_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityInvitCodeBinding>inflateInternal(inflater, R.layout.activity_invit_code, null, false, component);
  }

  public static ActivityInvitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_invit_code layout.
    return (ActivityInvitCodeBinding)bind(component, view, R.layout.activity_invit_code);
  }
}
