/*
 * Holds typed references to the views of the activity_creat_share layout and to the CreatShareCtrl
 * variable that the layout reads. Callers get an instance in one of two ways: a static inflate
 * method creates the view tree, or bind wraps a tree that is already inflated. Both paths end in
 * the data binding library, which supplies the concrete subclass and passes every view into the
 * protected constructor. The nested top bar binding is kept as a child so that rebinding this
 * object also rebinds it. The controller is stored here, but only the subclass's setViewCtrl
 * assigns it.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.home.detail.CreatShareCtrl;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCreatShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonRec;

  @NonNull
  public final TextView content;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView gou;

  @NonNull
  public final ImageView img;

  /**
   * Binding for the included top bar layout rather than a plain view; it carries its own views and
   * bindings.
   */
  @NonNull
  public final TopBarBlackBinding include;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout31;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final Button shareImg;

  @NonNull
  public final Button shareText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toRecord;

  /**
   * Marked bindable so that notifyPropertyChanged on its id reaches observers; getViewCtrl reads
   * it back, and it stays null until setViewCtrl is called.
   */
  @Bindable
  protected CreatShareCtrl mViewCtrl;

  /**
   * _localFieldCount tells the base class how many observable fields to track; every view argument
   * is stored as given and must come from the same inflated tree.
   */
  protected ActivityCreatShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonRec, TextView content, GifImageView gif, ImageView gou, ImageView img,
      TopBarBlackBinding include, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, RelativeLayout layout31, ImageView pic, Button shareImg,
      Button shareText, TextView text1, TextView text2, TextView text3, TextView title,
      LinearLayout toRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRec = commonRec;
    this.content = content;
    this.gif = gif;
    this.gou = gou;
    this.img = img;
    this.include = include;
    // Registers the top bar as a child binding so its pending changes run together with this
    // binding's; without it the included layout would not rebind.
    setContainedBinding(this.include);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout31 = layout31;
    this.pic = pic;
    this.shareImg = shareImg;
    this.shareText = shareText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.toRecord = toRecord;
  }

  /**
   * Implemented by the subclass, which also marks the controller dirty and schedules a rebind so
   * the click handler is refreshed.
   */
  public abstract void setViewCtrl(@Nullable CreatShareCtrl viewCtrl);

  @Nullable
  public CreatShareCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Shortest form: it uses the default binding component and no parent, so the root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_creat_share into root; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatShareBinding>inflateInternal(inflater, R.layout.activity_creat_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree has no parent and its root layout parameters are not
    // resolved against one.
    return ViewDataBinding.<ActivityCreatShareBinding>inflateInternal(inflater, R.layout.activity_creat_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_creat_share instead of creating a new one.
   */
  public static ActivityCreatShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id; the cast holds because that id maps
    // to this type.
    return (ActivityCreatShareBinding)bind(component, view, R.layout.activity_creat_share);
  }
}
