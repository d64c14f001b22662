/*
 * Declares typed references to every view with an id in the activity_search layout, plus a
 * nullable SearchCtrl variable that a subclass binds into those views. Callers get an instance
 * through the static inflate or bind methods. These route to ViewDataBinding with
 * R.layout.activity_search and use the default binding component unless one is passed. The
 * constructor only stores the views it is handed; locating them and reacting to setCtrl is left to
 * the concrete subclass.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tellelia.tbk.ui.home.search.SearchCtrl;
import com.tellelia.tbk.widgets.flowtaglayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TagFlowLayout idFlowlayout2;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final LinearLayout keyLayout1;

  @NonNull
  public final LinearLayout keyLayout2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutEdt;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final LinearLayout tabLayout3;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView text1;

  /**
   * Holds the value last given to setCtrl, and getCtrl returns it unchanged. It is null until one
   * is set. It is marked bindable so property-change notifications can refer to it.
   */
  @Bindable
  protected SearchCtrl mCtrl;

  /**
   * Each view argument is stored as is into its final field, so the subclass must pass them
   * already cast and in exactly this parameter order. _localFieldCount tells the base class how
   * many observable fields the subclass may register.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancle, ImageView delete, EditText edt, TagFlowLayout idFlowlayout,
      TagFlowLayout idFlowlayout2, TextView key, TextView key1, TextView key2, TextView key3,
      LinearLayout keyLayout1, LinearLayout keyLayout2, RelativeLayout layout1,
      RelativeLayout layout2, LinearLayout layoutEdt, View lin1, View lin2, View lin3, View line1,
      RelativeLayout relayout, RecyclerView searchRec, TextView tab1, TextView tab2, TextView tab3,
      LinearLayout tabLayout1, LinearLayout tabLayout2, LinearLayout tabLayout3,
      LinearLayout tablayout, TextView text, ImageView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancle = cancle;
    this.delete = delete;
    this.edt = edt;
    this.idFlowlayout = idFlowlayout;
    this.idFlowlayout2 = idFlowlayout2;
    this.key = key;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.keyLayout1 = keyLayout1;
    this.keyLayout2 = keyLayout2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutEdt = layoutEdt;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.line1 = line1;
    this.relayout = relayout;
    this.searchRec = searchRec;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tablayout = tablayout;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * Implementations store the controller and schedule a rebind, so listeners and visibility on the
   * views follow the new value. Passing null is allowed.
   */
  public abstract void setCtrl(@Nullable SearchCtrl ctrl);

  @Nullable
  public SearchCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * Same as the four-argument overload with the default binding component. With attachToRoot
   * false, root only supplies layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search and builds the binding for its root in one step, so the
    // returned object already holds all the view fields.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search instead of inflating a new
   * one, using the default binding component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
