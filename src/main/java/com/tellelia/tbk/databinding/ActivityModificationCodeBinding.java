/*
 * Holds typed references to the views of the activity_modification_code layout: a next-button
 * image, a code input field, an image, a linear layout, a text view and the included top bar's own
 * binding. It also holds one bindable ModificationCtrl variable. Every static inflate or bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The object returned
 * is a concrete subclass that fills these final fields through the protected constructor.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.modification.ModificationCtrl;

public abstract class ActivityModificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView img;

  /**
   * Not a view but the nested binding of the included top bar layout, with its own views and dirty
   * state.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  /**
   * Written only through the abstract setCtrl. getCtrl returns the last value stored, or null if
   * none was set.
   */
  @Bindable
  protected ModificationCtrl mCtrl;

  protected ActivityModificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, EditText etCode, ImageView img, TopBarBlackBinding include,
      LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.img = img;
    this.include = include;
    // Registers the included binding as a child of this one, so that it is tied to this binding
    // instead of standing alone.
    setContainedBinding(this.include);
    this.layout = layout;
    this.text = text;
  }

  public abstract void setCtrl(@Nullable ModificationCtrl ctrl);

  @Nullable
  public ModificationCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityModificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil. The four-argument overload
    // lets a caller pass an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityModificationCodeBinding>inflateInternal(inflater, R.layout.activity_modification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, the usual form when the root view is handed to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModificationCodeBinding>inflateInternal(inflater, R.layout.activity_modification_code, null, false, component);
  }

  public static ActivityModificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this same layout, otherwise the cast to this type
    // fails.
    return (ActivityModificationCodeBinding)bind(component, view, R.layout.activity_modification_code);
  }
}
