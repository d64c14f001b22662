/*
 * Binds goods cards for a draggable list and optionally embeds one of two shared "大家都在搜" keyword
 * grids inside a card. convert either shows a placeholder row or fills image, label badge, title,
 * coupon, rebate, store-typed original price and a price whose decimal part is drawn smaller. Rows
 * with flow type 1 or 3 host mAdapter or mAdapter2, which callers fill through getmAdapter and
 * getmAdapter2 before binding. Tapping a keyword prepends it to the JSON history saved under
 * "history" and opens the search list for it.
 */
package com.tellelia.tbk.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.HDKHotKeyModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.OauthTokenMo;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.ui.home.search.SearhListActivity;
import com.tellelia.tbk.utils.GlideUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.GridItemDecoration;
import com.tellelia.tbk.widgets.IconTextSpan;
import com.tellelia.tbk.widgets.IconTextSpan1;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    private GridItemDecoration gridItemDecoration;
    private List<OauthTokenMo> stringList = new ArrayList<>();
    private  boolean isInitialize = false;

    public HomeAdapter(int layoutId) {

        super(layoutId, new ArrayList<>());
    }

    public int pageSize;
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
    public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;
    /**
     * One adapter instance is shared by every card whose flow type is 1, so its data and click
     * listener are common to all of them. Keywords with type 1 get the red background and red
     * text; every other type gets the plain style.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
        @Override
        public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean data) {
            holder.setText(R.id.text, data.getKeyword());
            if (data.getType()==1){
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
            }else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };

    /**
     * Same binding as mAdapter, but it serves cards whose flow type is 3 and holds the end-keyword
     * list.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
        @Override
        public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean data) {
            holder.setText(R.id.text, data.getKeyword());
            if (data.getType()==1){
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
            }else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };

    /**
     * Callers load keywords through this returned adapter; convert embeds the grid only when its
     * data is non-empty.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
        return mAdapter;
    }

    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2() {
        return mAdapter2;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null){
            return;
        }
        // An item whose id equals Constant.CODE_20000000 is a placeholder: only no_data_tv is
        // shown and nothing else in the card is bound.
        boolean isNo = item.getItemId().equals(Constant.CODE_20000000);
        holder.getView(R.id.layoutll).setVisibility(isNo ? View.GONE : View.VISIBLE);
        holder.getView(R.id.no_data_tv).setVisibility(isNo ? View.VISIBLE : View.GONE);
        if (!isNo){
            GlideUtil.load(mContext,item.getItempictUrl(), (ImageView) holder.getView(R.id.rec_img
            ));
            // The label image view is shown and loaded only when a label URL exists, and hidden
            // otherwise, so a recycled view does not keep an old label.
            if (StringUtil.isNotNull(item.getLableUrl())){
                holder.setGone(R.id.rec_img2,true);
                GlideUtil.load(mContext,item.getLableUrl(), (ImageView) holder.getView(R.id.rec_img2
                ));
            }else {
                holder.setGone(R.id.rec_img2,false);
            }
            holder.setText(R.id.rec_yiqin,"已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            // The short title is preferred and the full title is used only when the short one is
            // empty.
            String s;
            if (StringUtil.isNotNull(item.getItemShortTitle())){
                s = item.getItemShortTitle();
            }else {
                s = item.getItemTitle();
            }
            // Only the first label is used. It is prepended to the title and covered by an icon
            // span from index 0 to its own length, so the badge replaces the raw label text. For
            // example, a label "上新" with title "T" gives "上新T" with the span over indices 0 to 2.
            // "上新", "百亿补贴" and "限时漏洞" get their own colours, and "限时漏洞" uses IconTextSpan1. Any
            // other label gets the default colours.
            if (item.getLabelTypeTitle().size() > 0) {
                SpannableString spannableString = new SpannableString(item.getLabelTypeTitle().get(0) + s);
                if (item.getLabelTypeTitle().get(0).equals("上新")) {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.text_red2)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.title, spannableString);
                } else if (item.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#ECB67D"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.title, spannableString);
                } else if (item.getLabelTypeTitle().get(0).equals("限时漏洞")) {
                    spannableString.setSpan(new IconTextSpan1(mContext, Color.parseColor("#FD7171"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.text_red2)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.title, spannableString);
                } else {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.title, spannableString);
                }
            }else {
                holder.setText(R.id.title,s);
            }

            // The coupon is compared with the string "0", so both coupon views are hidden only for
            // that exact text.
            holder.setText(R.id.rec_quan,item.getCouponMoney()+"元").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            holder.setGone(R.id.rec_quan1,item.getCouponMoney().equals("0") ? false : true);
            // The rebate view is hidden when the rebate is 0. Its text is still set, so the view
            // stays consistent if it is reused.
            if (item.getFanliMoney()==0){
                holder.setGone(R.id.rec_bu,false);
            }else {
                holder.setGone(R.id.rec_bu,true);
            }
            holder.setText(R.id.rec_bu,"返"+NumFormat.getNum(item.getFanliMoney()));


            TextView textView = holder.getView(R.id.rec_yuan);
            // Item type "B" gets the "天猫¥" prefix and any other non-empty type gets "淘宝¥". When
            // the type is empty, the view keeps whatever text it had before.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    textView.setText("天猫¥"+NumFormat.getNum(item.getItemPrice()));
                } else {
                    textView.setText("淘宝¥"+NumFormat.getNum(item.getItemPrice()));
                }

            }


            String string = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            //将字符串转化为spannable对象
            SpannableString spannableString = new SpannableString(string);
            // Everything from the decimal point to the end is drawn at 14dp. For example, "19.9"
            // puts the span over ".9" (indices 2 to 4). A string with no point is set as plain
            // text.
            if (string.contains(".")) {
                int size1 = string.indexOf(".");
                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(14, true);//第二个参数boolean dip
                spannableString.setSpan(absoluteSizeSpan1, size1, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.setText(R.id.rec_price,spannableString);
            } else {
                holder.setText(R.id.rec_price,string);
            }



            // The shop name is written only when it is non-empty, so an empty name leaves the
            // view's earlier text in place.
            if (StringUtil.isNotNull(item.getShopName())){
                holder.setText(R.id.rec_text,item.getShopName());
            }

            holder.setText(R.id.flow_text1,"大家都在搜");
            holder.setText(R.id.flow_text2,"大家都在搜");

            // For flow type 1, an empty start-keyword list hides flow_layout2 and returns at once.
            // That return also skips the listener setup below. Otherwise the shared adapter goes
            // into a 4-column grid in flow_rec2, and flow_layout is hidden so that only one grid
            // shows.
            if (item.getFlowType()==1){
                if (mAdapter.getData().size()==0){
                    holder.setGone(R.id.flow_layout2,false);
                    return;
                }
                RecyclerView recyclerView = holder.getView(R.id.flow_rec2);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
                recyclerView.setAdapter(mAdapter);
                holder.setGone(R.id.flow_layout2,true);
                holder.setGone(R.id.flow_layout,false);
            }else if (item.getFlowType()==3){
                if (mAdapter2.getData().size()==0){
                    holder.setGone(R.id.flow_layout,false);
                    return;
                }
                RecyclerView recyclerView = holder.getView(R.id.flow_rec);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
                recyclerView.setAdapter(mAdapter2);
                holder.setGone(R.id.flow_layout,true);
                holder.setGone(R.id.flow_layout2,false);

            }else {
                holder.setGone(R.id.flow_layout,false);
                holder.setGone(R.id.flow_layout2,false);
            }


            // The listener is reassigned on every bind, because the adapter is shared and only its
            // latest listener is active.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean o = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    // A fast click is ignored. Otherwise the keyword is added at index 0 of the
                    // freshly reloaded history without checking for duplicates, the whole list is
                    // saved as JSON, and the search list opens with that keyword.
                    if (!Util.isFastClick()) {                                                         // 防止连续点击重复跳转
                        OauthTokenMo dataDTO = new OauthTokenMo();
                        dataDTO.setText(o.getKeyword());
                        stringList = history();
                        stringList.add(0, dataDTO);
                        String s = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history",s);
                        SearhListActivity.callMe(mContext, o.getKeyword(), "", 1);
                    }

                }
            });

            // Same flow as the start-keyword listener, for keywords from the end list.
            mAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean o = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        OauthTokenMo dataDTO = new OauthTokenMo();
                        dataDTO.setText(o.getKeyword());
                        stringList = history();
                        stringList.add(0, dataDTO);
                        String s = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history",s);
                        SearhListActivity.callMe(mContext, o.getKeyword(), "", 1);
                    }
                }
            });
        }

    }

    /**
     * The saved search history, so that a hot keyword goes in front of it instead of replacing it.
     */
    private List<OauthTokenMo> history() {
        // An empty stored value gives a new mutable list, so the caller's add(0, …) works even
        // before any history has been saved.
        String s = (String) SharedInfo.getInstance().getValue("history", "");
        return StringUtil.isNotNull(s) ? new Gson().fromJson(s, new TypeToken<List<OauthTokenMo>>() {}.getType()) : new ArrayList<>();
    }
}
