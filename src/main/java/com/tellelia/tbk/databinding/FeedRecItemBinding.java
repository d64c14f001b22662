/*
 * Abstract binding for a feedback row. A subclass passes the seven inflated views to the
 * constructor, which keeps each in a public final field, among them a RecyclerView and two
 * RelativeLayout sections. No variable is declared, so callers reach only these fields. The static
 * inflate and bind overloads create or attach an instance for R.layout.feed_rec_item, and the ones
 * without a component supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;

/**
 * Binding for feed_rec_item, one feedback entry with its pictures and the reply. It declares no
 * bindable variable.
 */
public abstract class FeedRecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imgRec;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  /**
   * Parameters follow field-name order, content to time1. Nothing is checked here, so an argument
   * in the wrong position would put a view into the wrong field.
   */
  protected FeedRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RecyclerView imgRec, RelativeLayout layout3, RelativeLayout layout4,
      TextView reply, TextView time, TextView time1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgRec = imgRec;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.reply = reply;
    this.time = time;
    this.time1 = time1;
  }

  @NonNull
  public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result's root is R.layout.feed_rec_item inflated
    // against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a root that is not attached.
    return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, null, false, component);
  }

  public static FeedRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the feed_rec_item binding for the given root view.
    return (FeedRecItemBinding)bind(component, view, R.layout.feed_rec_item);
  }
}
