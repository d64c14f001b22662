/*
 * Gives typed access to twenty-two views of the gold_fragment_layout screen and to one bindable
 * variable, viewCtrl, of type GoldCtrl. The views include three RecyclerViews, a
 * SmartRefreshLayout and a Toolbar, and the constructor stores each one once in a final field.
 * setViewCtrl is abstract, so storing the controller and any effect on the views belong to the
 * concrete subclass, while getViewCtrl just returns mViewCtrl. The inflate and bind overloads all
 * target R.layout.gold_fragment_layout and default the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.tellelia.tbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.gold.GoldCtrl;

public abstract class GoldFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView goldText1;

  @NonNull
  public final ImageView img;

  /**
   * integralRec, reccycleView and taskRec are three separate RecyclerViews, and each needs its own
   * adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView integralRec;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final RelativeLayout reLayout1;

  @NonNull
  public final RelativeLayout reLayout2;

  @NonNull
  public final RecyclerView reccycleView;

  /**
   * A SmartRefreshLayout from the scwang library. This class registers no listeners on it, so any
   * refresh handling is set up by code that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rules;

  @NonNull
  public final LinearLayout signLayout1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RecyclerView taskRec;

  @NonNull
  public final TextView text1;

  /**
   * title holds a RelativeLayout container, not text; the TextViews are goldNum, goldText,
   * goldText1, rules, submit and text1.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected GoldCtrl mViewCtrl;

  /**
   * Parameters arrive in alphabetical order of field names, and several share a type, for instance
   * six TextViews. A misordered argument would still compile but bind the wrong view.
   */
  protected GoldFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldNum, TextView goldText, TextView goldText1, ImageView img,
      RecyclerView integralRec, LinearLayout layout, LinearLayout layout1, RelativeLayout layout2,
      LinearLayout layout3, ImageView line, ImageView line2, RelativeLayout reLayout1,
      RelativeLayout reLayout2, RecyclerView reccycleView, SmartRefreshLayout refreshLayout,
      TextView rules, LinearLayout signLayout1, TextView submit, RecyclerView taskRec,
      TextView text1, RelativeLayout title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldNum = goldNum;
    this.goldText = goldText;
    this.goldText1 = goldText1;
    this.img = img;
    this.integralRec = integralRec;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.line = line;
    this.line2 = line2;
    this.reLayout1 = reLayout1;
    this.reLayout2 = reLayout2;
    this.reccycleView = reccycleView;
    this.refreshLayout = refreshLayout;
    this.rules = rules;
    this.signLayout1 = signLayout1;
    this.submit = submit;
    this.taskRec = taskRec;
    this.text1 = text1;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Accepts null. What happens to the controller, such as whether a rebind is requested, is
   * decided by the concrete subclass.
   */
  public abstract void setViewCtrl(@Nullable GoldCtrl ViewCtrl);

  @Nullable
  public GoldCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldFragmentLayoutBinding>inflateInternal(inflater, R.layout.gold_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoldFragmentLayoutBinding>inflateInternal(inflater, R.layout.gold_fragment_layout, null, false, component);
  }

  public static GoldFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoldFragmentLayoutBinding)bind(component, view, R.layout.gold_fragment_layout);
  }
}
