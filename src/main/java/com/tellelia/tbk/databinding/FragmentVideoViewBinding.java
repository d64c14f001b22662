/*
 * Gives typed access to the fragment_video_view layout, whose only exposed view is the
 * MyVideoPlayer held in videoView. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_video_view. Each bind overload casts the result of ViewDataBinding.bind
 * for a view that is already inflated. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;
import com.tellelia.tbk.widgets.MyVideoPlayer;

public abstract class FragmentVideoViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that FragmentVideoViewBindingImpl finds under
   * R.id.videoView, so callers reach the player without findViewById.
   */
  @NonNull
  public final MyVideoPlayer videoView;

  protected FragmentVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root's layout params without
    // adding the view, so the caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, null, false, component);
  }

  public static FragmentVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoViewBinding)bind(component, view, R.layout.fragment_video_view);
  }
}
