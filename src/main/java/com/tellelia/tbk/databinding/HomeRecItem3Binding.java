/*
 * Declares the typed handle for the home_rec_item3 layout: 25 views found at inflation, a bindable
 * item of type NewCommoDetailModel.DataBeanX.DataBean, and static factories. The views include two
 * RecyclerViews and several image and price text views. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.home_rec_item3. When no component is passed,
 * DataBindingUtil's default component is filled in, and the result is cast to this type. A
 * subclass supplies setItem and the mapping from layout slots to the constructor arguments.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;

public abstract class HomeRecItem3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flowLayout;
    @NonNull
    public final LinearLayout flowLayout2;
    /**
     * The two RecyclerViews get no adapter or layout manager here; the holder of this binding has
     * to set them before rows can appear.
     */
    @NonNull
    public final RecyclerView flowRec;
    @NonNull
    public final RecyclerView flowRec2;
    @NonNull
    public final TextView flowText1;
    @NonNull
    public final TextView flowText2;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg2;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recPriceFu;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recQuan1;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView recYuan;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected NewCommoDetailModel.DataBeanX.DataBean mItem;

    /**
     * Arguments follow the fields in alphabetical order and must match the order the subclass
     * passes its slots; swapping two arguments of the same type, such as recPrice and recOldPrice,
     * would compile but bind the wrong views.
     */
    protected HomeRecItem3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flowLayout, LinearLayout flowLayout2, RecyclerView flowRec, RecyclerView flowRec2
        , TextView flowText1, TextView flowText2, RelativeLayout layout, RelativeLayout layoutll
        , LinearLayout llayout, TextView noDataTv, TextView originalPrice, TextView recBu
        , ImageView recImg, ImageView recImg2, TextView recOldPrice, TextView recPrice
        , TextView recPriceFu, TextView recQuan, TextView recQuan1, TextView recSs, TextView recText
        , TextView recYiqin, TextView recYuan, TextView text, TextView title) {
        // The base class takes the component, the root view and how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.flowLayout2 = flowLayout2;
        this.flowRec = flowRec;
        this.flowRec2 = flowRec2;
        this.flowText1 = flowText1;
        this.flowText2 = flowText2;
        this.layout = layout;
        this.layoutll = layoutll;
        this.llayout = llayout;
        this.noDataTv = noDataTv;
        this.originalPrice = originalPrice;
        this.recBu = recBu;
        this.recImg = recImg;
        this.recImg2 = recImg2;
        this.recOldPrice = recOldPrice;
        this.recPrice = recPrice;
        this.recPriceFu = recPriceFu;
        this.recQuan = recQuan;
        this.recQuan1 = recQuan1;
        this.recSs = recSs;
        this.recText = recText;
        this.recYiqin = recYiqin;
        this.recYuan = recYuan;
        this.text = text;
        this.title = title;
    }
    /**
     * A list adapter would call this for each row; executePendingBindings can then force the views
     * to update at once instead of on the next frame.
     */
    public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item);
    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        // Returns the last item passed to setItem, or null if none has been set.
        return mItem;
    }
    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a DataBindingComponent registered app-wide is used
        // without passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if R.layout.home_rec_item3 is bound to a different
        // binding class.
        return (HomeRecItem3Binding)inflateInternal(inflater, R.layout.home_rec_item3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below but with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller attaches the view.
        return (HomeRecItem3Binding)inflateInternal(inflater, R.layout.home_rec_item3, null, false, bindingComponent);
    }
    public static HomeRecItem3Binding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeRecItem3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated home_rec_item3 layout for the cast to succeed.
        return (HomeRecItem3Binding)bind(bindingComponent, view, R.layout.home_rec_item3);
    }
}
