/*
 * Abstract binding for the activity_binding_phone layout that holds typed references to four views
 * and to a nested TopBarBlackBinding for the included top bar. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with the activity_binding_phone layout id. Every bind
 * overload ends in the inherited bind with that same id. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what a subclass hands it, and
 * it links the included binding to this one.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVcode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetVcode, EditText etPhoneNum, TopBarBlackBinding include, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVcode = btnGetVcode;
    this.etPhoneNum = etPhoneNum;
    this.include = include;
    // Registers the include binding as a child of this binding, so the two are tied together as
    // one binding tree.
    setContainedBinding(this.include);
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_binding_phone under root and returns the binding attached to the new view
    // tree; when attachToRoot is true the view is also added to root.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached, and the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from activity_binding_phone; the cast
    // assumes the inherited bind returns this layout's binding type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
