/*
 * Abstract binding base that holds the typed views of activity_get_vcode and the included top bar
 * binding; a subclass supplies them through the constructor. The static inflate and bind methods
 * route through ViewDataBinding with the default component, or with a given one in the deprecated
 * overloads, and cast the result to this type.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tuo.customview.VerificationCodeView;

/**
 * Binding for activity_get_vcode: the phone number the code went to, the countdown label, the code
 * input and the confirm button under the shared top bar.
 */
public abstract class ActivityGetVcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView time;

  protected ActivityGetVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, VerificationCodeView icv, TopBarBlackBinding include, TextView phoneNum,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.icv = icv;
    this.include = include;
    // Links the include to this binding as its container.
    setContainedBinding(this.include);
    this.phoneNum = phoneNum;
    this.time = time;
  }

  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetVcodeBinding>inflateInternal(inflater, R.layout.activity_get_vcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityGetVcodeBinding>inflateInternal(inflater, R.layout.activity_get_vcode, null, false, component);
  }

  public static ActivityGetVcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetVcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_get_vcode layout.
    return (ActivityGetVcodeBinding)bind(component, view, R.layout.activity_get_vcode);
  }
}
