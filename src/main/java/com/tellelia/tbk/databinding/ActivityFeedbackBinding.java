/*
 * Holds typed references to the views of the activity_feedback layout and to the FeedBackCtrl
 * variable that the layout reads. Those views include the message and phone inputs, a sortable
 * photo grid, and the submit and myFeedBack buttons. A static inflate method creates the tree,
 * while bind wraps an existing one. Both end in the data binding library, which supplies the
 * subclass that passes the views into the protected constructor. The included top bar binding is
 * kept as a child so it rebinds with this object.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.mine.feed.FeedBackCtrl;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final EditText messageEdt;

  @NonNull
  public final Button myFeedBack;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final BGASortableNinePhotoLayout pictureGrid;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsssTv;

  /**
   * Bindable controller, null until setCtrl runs; getCtrl returns it unchanged.
   */
  @Bindable
  protected FeedBackCtrl mCtrl;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding include, LinearLayout layout1, View line, LinearLayout llayout,
      EditText messageEdt, Button myFeedBack, EditText phoneEdt,
      BGASortableNinePhotoLayout pictureGrid, Button submit, TextView text, TextView tipsTv,
      TextView tipsssTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the top bar a child binding so its pending changes run together with this binding's.
    setContainedBinding(this.include);
    this.layout1 = layout1;
    this.line = line;
    this.llayout = llayout;
    this.messageEdt = messageEdt;
    this.myFeedBack = myFeedBack;
    this.phoneEdt = phoneEdt;
    this.pictureGrid = pictureGrid;
    this.submit = submit;
    this.text = text;
    this.tipsTv = tipsTv;
    this.tipsssTv = tipsssTv;
  }

  /**
   * The subclass stores the controller, marks it dirty and schedules a rebind so myFeedBack gets a
   * fresh click listener.
   */
  public abstract void setCtrl(@Nullable FeedBackCtrl ctrl);

  @Nullable
  public FeedBackCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
