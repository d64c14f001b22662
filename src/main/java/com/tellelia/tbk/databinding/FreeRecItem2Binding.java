/*
 * Gives typed access to fourteen views of the free_rec_item2 layout: four ImageViews, one
 * RelativeLayout and nine TextViews, each held in a final field. The constructor takes the views
 * in alphabetical order of field names and stores each one once; FreeRecItem2BindingImpl supplies
 * them after finding them by id. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept
 * one from the caller.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

public abstract class FreeRecItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final ImageView recImg1;

  @NonNull
  public final ImageView recImg2;

  /**
   * recOldPrice and originalPrice are separate TextViews with their own ids, so setting one does
   * not change the other.
   */
  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order must match the arguments the subclass passes. Swapping two parameters of the
   * same type, such as recPrice and recQuan, would still compile and silently bind the wrong
   * views.
   */
  protected FreeRecItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, RelativeLayout imgRl, TextView originalPrice, TextView recBu, ImageView recImg,
      ImageView recImg1, ImageView recImg2, TextView recOldPrice, TextView recPrice,
      TextView recQuan, TextView recSs, TextView text, TextView title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgRl = imgRl;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg1 = recImg1;
    this.recImg2 = recImg2;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.text = text;
    this.title = title;
    this.tv = tv;
  }

  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeRecItem2Binding>inflateInternal(inflater, R.layout.free_rec_item2, root, attachToRoot, component);
  }

  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<FreeRecItem2Binding>inflateInternal(inflater, R.layout.free_rec_item2, null, false, component);
  }

  public static FreeRecItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeRecItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FreeRecItem2Binding)bind(component, view, R.layout.free_rec_item2);
  }
}
