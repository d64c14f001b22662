/*
 * Declares the typed view references of the activity_searh_list layout and the static entry points
 * that build them. A subclass constructor finds the views in the inflated tree and hands them to
 * this constructor, which stores each one once in a final field. The inflate overloads create a
 * new view tree from R.layout.activity_searh_list, while bind wraps a tree that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.R;

/**
 * Binding for activity_searh_list: the search box, the platform tabs, the sort bar and the
 * container of the result fragments. It declares no bindable variable.
 */
public abstract class ActivitySearhListBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view field is set once in the constructor and points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final TextView search;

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
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * The view parameters are in alphabetical order of field name, so a caller must pass the views
   * in exactly that order. _localFieldCount tells the base how many observed fields to track.
   */
  protected ActivitySearhListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt, FrameLayout fragmentContent, ImageView img2, ImageView img4,
      LinearLayout layout2, LinearLayout layout4, View lin1, View lin2, View lin3, TextView search,
      TextView tab1, TextView tab2, TextView tab3, LinearLayout tabLayout1, LinearLayout tabLayout2,
      LinearLayout tabLayout3, TextView text1, TextView text2, TextView text3, TextView text4,
      RelativeLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.fragmentContent = fragmentContent;
    this.img2 = img2;
    this.img4 = img4;
    this.layout2 = layout2;
    this.layout4 = layout4;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.search = search;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_searh_list and returns the binding created for that tree.
    return ViewDataBinding.<ActivitySearhListBinding>inflateInternal(inflater, R.layout.activity_searh_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the tree is inflated unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySearhListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree has no parent and is attached nowhere.
    return ViewDataBinding.<ActivitySearhListBinding>inflateInternal(inflater, R.layout.activity_searh_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySearhListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearhListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_searh_list, so view must be the root of that
    // layout; the result is then cast to this type.
    return (ActivitySearhListBinding)bind(component, view, R.layout.activity_searh_list);
  }
}
