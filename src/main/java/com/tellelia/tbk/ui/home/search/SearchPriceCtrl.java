/*
 * Runs a keyword search screen: it sends a search request with the stored keyword, sort, coupon
 * filter and searchType, then shows the pages of results in a RecyclerView through BindAdapter2.
 * The constructor stores the query values and calls init, which wires the tab event,
 * pull-to-refresh, paging, item taps and the back-to-top button but makes no request itself.
 * Results arrive through req_data, which may be called directly or from the tab event, a refresh
 * or adapter2's load-more, and each request then runs getHotSearch to refill the two
 * related-keyword grids shown inside the result rows. pageNum2 and hasCoupon are shared between
 * these callbacks and decide which page and filter the next request asks for.
 */
package com.tellelia.tbk.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.HDKHotKeyModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.OauthTokenMo;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.SearchPriceFragmentBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.GlideUtil;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CustomLoadMoreView;
import com.tellelia.tbk.widgets.GlideRoundTransform;
import com.tellelia.tbk.widgets.MyImageSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements BaseQuickAdapter.RequestLoadMoreListener so that adapter2 calls onLoadMoreRequested
 * when it needs the next page; that is the only path by which req_data(false) is reached here.
 */
public class SearchPriceCtrl extends BaseCtrl implements BaseQuickAdapter.RequestLoadMoreListener{
    private SearchPriceFragmentBinding binding;
    private Context context;
    private BindAdapter adapter;
    private List<String> list = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    private String search;
    private String sort;
    private int pageNum = 1;
    /**
     * Page number sent with every search request. req_data sets it to 1 on a refresh, adds one for
     * a load-more, and takes that step back when the load-more fails or runs offline.
     */
    private int pageNum2 =1;
    private String fqcat;
    /**
     * Coupon filter value sent with the request, either "" or "true". The constructor and the tab
     * event both map a true flag to "" and a false flag to "true".
     */
    private String hasCoupon = "true";
    private boolean isHasCounp;
    private BindAdapter2 adapter2;
    /**
     * Sent with each search request and also picks what a row tap does: 1 opens the detail screen,
     * 2 and 3 request a promotion link, and any other value ignores the tap.
     */
    private int searchType;
    private static final int ORIGINAL_SIZE = 1;
    /**
     * Keyword lists refilled by each successful getHotSearch call and handed to adapter2's two
     * grid adapters through setNewData.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList=new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean>hotList2=new ArrayList<>();
    private LoadService mLoadService;

    /**
     * context is cast to LifecycleOwner in init, so it must be one, or the cast throws. init runs
     * last so every field it reads, such as binding and mLoadService, is already assigned.
     */
    public SearchPriceCtrl(SearchPriceFragmentBinding binding, Context context, String search, String sort, String fqcat, boolean isHasCounp, int searchType, LoadService mLoadService) {
        super(context, mLoadService);
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.sort = sort;
        this.fqcat=fqcat;
        this.isHasCounp = isHasCounp;
        // For example, isHasCounp true sends hasCoupon "" and false sends "true"; the tab event
        // later overwrites this with the same mapping.
        this.hasCoupon = isHasCounp ? "" : "true";
        this.searchType = searchType;
        this.mLoadService=mLoadService;
        init();
    }

    /**
     * Only sets up listeners, the layout manager and adapter2; nothing is loaded until req_data is
     * called.
     */
    private void init() {
        // The observer is tied to the context's lifecycle. Each event shows the loading state,
        // hides the list and returns it to the top, sets the coupon filter from the value and
        // reloads page 1, so the list reappears only once a successful response sets it visible.
        LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mLoadService.showCallback(LoadingCallback.class);
                binding.priceRec.setVisibility(View.GONE);
                binding.priceRec.scrollToPosition(0);
                if (aBoolean){
                    hasCoupon="";
                    req_data(true);
                }else {
                    hasCoupon = "true";
                    req_data(true);
                }



            }
        });
        // The refresh layout's own footer is turned off; paging is done by adapter2's load-more
        // instead, so the onLoadMore listener below only closes a footer that never opens here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the counters and asks for page 1. finishRefresh(500) closes the header
                // after 500 ms whether or not the response has come back; a successful or failed
                // response also calls finishRefresh.
                beanList.clear();
                pageNum = 1;
                pageNum2 =1;
                req_data(true);
                refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
            }
        });
        // Vertical list; nested scrolling is disabled and the view is not focusable, so it does
        // not take scroll or focus from an enclosing scroll container.
        LinearLayoutManager manager = new LinearLayoutManager(context);
         manager.setSmoothScrollbarEnabled(true);
         manager.setAutoMeasureEnabled(true);
        binding.priceRec.setFocusable(false);
        binding.priceRec.setNestedScrollingEnabled(false);
        binding.priceRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter2 = new BindAdapter2(R.layout.home_rec_item3);
        // adapter2 drives paging: CustomLoadMoreView is the footer, this controller is the
        // listener, and setAutoLoadMoreSize(20) sets how near to the end binding must reach before
        // onLoadMoreRequested is called.
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter2.setOnLoadMoreListener(this,binding.priceRec);
        adapter2.setAutoLoadMoreSize(20);
        binding.priceRec.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Util.isFastClick decides whether the tap is dropped; only taps it lets through
                // are handled. The row model is read from the adapter's data at the tapped
                // position.
                if (!Util.isFastClick()) {
                    boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    // searchType 1 opens the detail screen directly with the row's item id and the
                    // code 11, with no login check.
                    if (searchType==1){

                        CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position),((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(),11);
                    }else if (searchType==2){
                        // The "isLand" flag in SharedInfo (default false) gates types 2 and 3:
                        // without it the login screen opens with "1"; with it,
                        // Util.isSetCode(context,"1") must also pass before req_jd is sent with
                        // the row's material and coupon URLs.
                        if (isLand){
                            if (Util.isSetCode(context,"1")){
                                req_jd(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getMaterialUrl(),((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getCouponUrl());
                            }
                        }else {
                            LoginActivity.callMe(context,"1");
                        }
                    }else if (searchType==3){
                        // Same gate as type 2, but the promotion link is requested with the row's
                        // item id only.
                        if (isLand){
                            if (Util.isSetCode(context,"1")){
                                //req pdd
                                req_pdd(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId());
                            }
                        }else {
                            LoginActivity.callMe(context,"1");
                        }
                    }

                }
            }
        });
        // Controls the back-to-top button binding.top from scroll events.
        binding.priceRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisItem = linearLayoutManager.findFirstVisibleItemPosition();
                // The first check hides the button when row 0 is the first visible row and shows
                // it otherwise; a downward scroll (dy > 0) then always shows it, even at row 0.
                if(firstVisItem==0){
                    binding.top.setVisibility(View.GONE);
                }else {
                    binding.top.setVisibility(View.VISIBLE);
                }
                if(dy>0){
                    binding.top.setVisibility(View.VISIBLE);
                    // The click listener is set again on every downward scroll event; a tap jumps
                    // the list to row 0 and hides the button.
                    binding.top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.priceRec.scrollToPosition(0);
                            binding.top.setVisibility(View.GONE);
                        }
                    });
                }

            }
        });


    }

    /**
     * Asks the server for a promotion URL for the item id and opens it. Only status 200 with
     * non-null data acts; any other status is ignored here.
     */
    private void req_pdd(String itemId) {
        RetrofitUtils.getService().getPddGoodsPromUrl(itemId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if(response.body().getStatus()==200&&response.body().getData()!=null){
                    // When the package checked by Util.checkApkExist is installed, the URL is
                    // opened as an ACTION_VIEW intent so that app can handle it; otherwise it
                    // opens in WebActivity unchanged.
                    if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")){
                        String replace = response.body().getData().replace("https", "pinduoduo");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(replace));
                        context.startActivity(intent);
                    }else {
                        WebActivity.callMe(context,response.body().getData(),"");
                    }


                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                // Runs the base failure handling first, then logs the error; the user gets no
                // other feedback from this method.
                super.onFailure(call, t);
                Log.d("sss",t.toString());
            }
        });
    }

    /**
     * Requests a promotion URL from the product's material URL and coupon URL and hands the
     * returned URL to Util for opening. A status other than 200, or null data, does nothing.
     */
    private void req_jd(String materialUrl,String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(materialUrl,couponUrl).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Util.goJD(context, response.body().getData());


                }

            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sss", t.toString());
            }
        });
    }

    /**
     * Row adapter for item types B and everything else; it binds the same model as BindAdapter2
     * but without keyword grids. adapter2 is the adapter this controller attaches to the list.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            // A null row is left bound as it was and nothing is changed.
            if(items==null){
                return;
            }
            // A suffix is appended to ask for a 200x200 image. For example a picture URL of
            // a/b.png becomes a/b.png_200x200.jpg; the bitmap is loaded with rounded corners at
            // radius 5 and a 10% thumbnail first.
            String url = items.getItempictUrl() + "_200x200.jpg";

            Glide.with(mContext).asBitmap().load(url).skipMemoryCache(false).transform(new GlideRoundTransform(mContext,5)).thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    holder.setImageBitmap(R.id.rec_img,bitmap);

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // With an empty picture URL there is nothing to retry, so the failed load is
                    // left as it is.
                    if(!StringUtil.isNotNull(items.getItempictUrl()))
                        return;
                    // Fall back to the original image without the size suffix
                    String[] split = items.getItempictUrl().split("_200x200");
                    Log.d("ssssss",split[0]);
                    Glide.with(mContext).load(split[0]).skipMemoryCache(false).transform(new GlideRoundTransform(mContext,5)).into((ImageView) holder.getView(R.id.rec_img));
                }
            });
            // The sale count is divided by 10000. When that quotient is above 1 it is shown with a
            // ten-thousand unit suffix, e.g. 30000 becomes 3 with the suffix; otherwise, e.g.
            // 5000, the raw count is shown with a text prefix.
            double v = items.getItemSale() / 10000;
            if (items.getItemSale() / 10000 > 1) {
                holder.setText(R.id.rec_yiqin, NumFormat.getNumtwo(v) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(items.getItemSale()));
            }


            String itemTitle = null;
            // The short title is preferred; the full title is used only when the short one is
            // empty or null as judged by StringUtil.isNotNull.
            if(StringUtil.isNotNull(items.getItemShortTitle())){
                itemTitle = items.getItemShortTitle();
            }else {
                itemTitle = items.getItemTitle();
            }

            String title ;
            Drawable drawable;
            String price;
            // Type "B" gets one two-character label, icon and price prefix; every other type,
            // including ones BindAdapter2 handles separately, gets the second set.
            if (items.getItemType().equals("B")) {
                price = "天猫¥";
                title="天猫 "+itemTitle;
                drawable= mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable= mContext.getResources().getDrawable(R.mipmap.icon_tb);
                title="淘宝 "+itemTitle;
                price = "淘宝¥";
            }
            SpannableString spannableString = new SpannableString(title);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            MyImageSpan span = new MyImageSpan(drawable);
            // The title starts with a two-character label and a space; the image span covers
            // characters 0 to 2, the label, so the icon sits in its place while the rest of the
            // title stays as text.
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.title,spannableString);

            holder.setText(R.id.rec_old_price,price+NumFormat.getNum(items.getItemPrice()));
            holder.setText(R.id.rec_price,NumFormat.getNum(items.getTheirPriceMoney()));


            // The coupon amount is a string; exactly "0" hides the coupon label, any other value
            // shows it with a text suffix.
            if(items.getCouponMoney().equals("0")){
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan,items.getCouponMoney()+"元券");
            }

            holder.setText(R.id.rec_bu, "返" +  NumFormat.getNum(items.getFanliMoney()));
            TextView yuan = (TextView) holder.getView(R.id.rec_yuan);
            TextView text1 = holder.getView(R.id.rec_quan);
            TextView text2 = holder.getView(R.id.rec_bu);
            // A formatted price of 7 or more characters, such as 1234.56, shrinks three labels to
            // 10sp so they fit; shorter prices such as 99.90 use 12sp.
            if(NumFormat.getNum(items.getItemPrice()).length()>=7){
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            }else{
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            }
            // Type "B" gets one label prefix; any other type, or an empty type, gets the other
            // one, both followed by the formatted price.
            if(StringUtil.isNotNull(items.getItemType())){
                if (items.getItemType().equals("B")) {
                    yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else {
                    yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            }else {
                yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
            }

            // The shop name is set only when present, so an empty one leaves whatever text the
            // view already has.
            if(StringUtil.isNotNull(items.getShopName())){
                holder.setText(R.id.rec_text, items.getShopName());
            }



        }
    }



    /**
     * The row adapter actually used by the list. Beyond the product fields it can show one of two
     * keyword grids inside a row, chosen by the row's flowType, and a tap on a keyword saves it to
     * search history and starts a new search.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean>list2;
        /**
         * Scratch list rebuilt from stored history on every keyword tap, then written back.
         */
        private List<OauthTokenMo> stringList=new ArrayList<>();
        /**
         * One instance per BindAdapter2, shared by every row that shows the first grid. A keyword
         * whose type is 1 is drawn in red with the red background; any other type uses the default
         * style.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean data) {
                holder.setText(R.id.text, data.getKeyword());
                if(data.getType()==1){
                    holder.setBackgroundRes(R.id.layout,R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text,mContext.getResources().getColor(R.color.text_red));
                }else {
                    holder.setBackgroundRes(R.id.layout,R.drawable.home_flow);
                    holder.setTextColor(R.id.text,mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };
        /**
         * Second grid adapter, styled the same way, fed from the end-words list and shown in rows
         * whose flowType is 3.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean data) {
                holder.setText(R.id.text, data.getKeyword());
                if(data.getType()==1){
                    holder.setBackgroundRes(R.id.layout,R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text,mContext.getResources().getColor(R.color.text_red));
                }else {
                    holder.setBackgroundRes(R.id.layout,R.drawable.home_flow);
                    holder.setTextColor(R.id.text,mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
            return mAdapter;
        }
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>getmAdapter2(){
            return mAdapter2;
        }


        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        /**
         * Binds product fields first, then the optional keyword grid, and finally replaces the
         * click listeners of both grid adapters.
         */
        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            if (items == null) {
                return;
            }
            String url = items.getItempictUrl();


            // The picture URL is passed to GlideUtil as is, without the size suffix BindAdapter
            // adds.
            GlideUtil.load(mContext,url,(ImageView) holder.getView(R.id.rec_img));
            double v = items.getItemSale() / 10000;
            // As in BindAdapter, a quotient above 1 shows the count in units of ten thousand; here
            // the two-decimal value is passed through NumFormat.getNum again and both branches use
            // the same text prefix.
            if (items.getItemSale() / 10000 > 1) {
                holder.setText(R.id.rec_yiqin, "已抢"+NumFormat.getNum(NumFormat.getNumtwo(v).doubleValue()) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(items.getItemSale()));
            }
            String title;
            Drawable drawable;
            String price=null;
            String realPrice;
            SpannableString spannableString=null;
            if(StringUtil.isNotNull(items.getItemShortTitle())){
                realPrice = items.getItemShortTitle();
            }else {
                realPrice=items.getItemTitle();
            }

            // Types B and C get a label and an icon span over the first two characters; J and P
            // get only a price prefix and no span at this point. Any other type leaves price null
            // and no span.
            if (items.getItemType().equals("B")) {
                price = "天猫¥";
                title = "天猫 " + realPrice;
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                spannableString = new SpannableString(title);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                MyImageSpan span = new MyImageSpan(drawable);
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (items.getItemType().equals("C")){
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                title = "淘宝 " + realPrice;
                price = "淘宝¥";
                spannableString = new SpannableString(title);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                MyImageSpan span = new MyImageSpan(drawable);
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if (items.getItemType().equals("J")){
                price="京东¥";
                spannableString = null;
            }else if (items.getItemType().equals("P")) {
                price="拼多多¥";
                spannableString = null;
            }

            // A non-empty saleType of "Q" or "Z" replaces the platform title with a store icon
            // title. An empty saleType produces a plain title with no icon, even for B and C. Any
            // other non-empty saleType keeps whatever was built above, or a plain title if none was.
            if(StringUtil.isNotNull(items.getSaleType())){
                if (items.getSaleType().equals("Q")){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    title = "旗舰店 " + realPrice;
                    spannableString = new SpannableString(title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan span = new MyImageSpan(drawable);
                    spannableString.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else if (items.getSaleType().equals("Z")){
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    title = "自营 " + realPrice;
                    spannableString = new SpannableString(title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    MyImageSpan span = new MyImageSpan(drawable);
                    spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else if (spannableString == null){
                    spannableString = new SpannableString(realPrice);
                }
            }else {
                spannableString=new SpannableString(realPrice);
            }

            holder.setText(R.id.title, spannableString);



            holder.setText(R.id.rec_old_price, price + NumFormat.getNum(items.getItemPrice()));
            // The after-discount price is formatted once and reused for both the size check and
            // the span.
            String theirPriceMoneyStr = String.valueOf(NumFormat.getNum(items.getTheirPriceMoney()));
            SpannableString str = new SpannableString(theirPriceMoneyStr);
            if (theirPriceMoneyStr.contains(".")) {
                // Smaller font for the decimal part of the price
                int situation = theirPriceMoneyStr.indexOf(".");
                // For a price text of 19.90 the decimal point is at index 2, so characters 2 to 5,
                // ".90", are drawn at 14dp while the whole part keeps the view's own size.
                AbsoluteSizeSpan fontSize = new AbsoluteSizeSpan(14, true);
                str.setSpan(fontSize, situation, theirPriceMoneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, str);
            } else {
                holder.setText(R.id.rec_price, theirPriceMoneyStr);
            }


            // Both coupon views are hidden together when the coupon amount is exactly "0";
            // otherwise both show and the amount is written with a currency suffix.
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
                holder.getView(R.id.rec_quan1).setVisibility(View.GONE);


            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.getView(R.id.rec_quan1).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元");
            }
            // A rebate of exactly zero hides the rebate label; the text below is still set either
            // way.
            if (items.getFanliMoney()==0f){

                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            }else {

                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }

            holder.setText(R.id.rec_bu, "返" + NumFormat.getNum(items.getFanliMoney()));
            TextView yuan = (TextView) holder.getView(R.id.rec_yuan);
            TextView text1 = holder.getView(R.id.rec_quan);
            TextView text2 = holder.getView(R.id.rec_bu);
            // Only the price label changes size here; unlike BindAdapter, the coupon and rebate
            // labels keep their layout sizes.
            if (NumFormat.getNum(items.getItemPrice()).length() >= 7) {
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            }
            // Only types B, C, J and P set the price label; any other non-empty type, or an empty
            // type, leaves it unchanged.
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else if (items.getItemType().equals("C"))
                    yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                else if (items.getItemType().equals("J")){
                    yuan.setText("京东" +String.format("¥%s",NumFormat.getNum(items.getItemPrice())));
                }else if (items.getItemType().equals("P")){
                    yuan.setText("拼多多" +String.format("¥%s",NumFormat.getNum(items.getItemPrice())));
                }
            }

            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName());
            }

            // Both grid headers get the same fixed text each bind.
            holder.setText(R.id.flow_text1,"大家还搜了");
            holder.setText(R.id.flow_text2,"大家还搜了");

            // flowType 1 shows the second layout holding the start-words grid and hides the first;
            // flowType 3 does the reverse with the end-words grid; any other value hides both.
            // req_data sets these values only on the first page of a refresh.
            if (items.getFlowType()==1){
                // With no words loaded yet the block is hidden and binding stops here, so the
                // click listeners below are not replaced on this bind; getHotSearch rebinds every
                // row once the first words arrive.
                if (mAdapter.getData().size()==0){
                    holder.setGone(R.id.flow_layout2,false);
                    return;
                }
                RecyclerView view = holder.getView(R.id.flow_rec2);
                view.setLayoutManager(new GridLayoutManager(mContext, 3));
                view.setAdapter(mAdapter);
                holder.setGone(R.id.flow_layout2,true);
                holder.setGone(R.id.flow_layout,false);
            }else if (items.getFlowType()==3){
                if (mAdapter2.getData().size()==0){
                    holder.setGone(R.id.flow_layout,false);
                    return;
                }
                RecyclerView view = holder.getView(R.id.flow_rec);
                view.setLayoutManager(new GridLayoutManager(mContext, 3));
                view.setAdapter(mAdapter2);
                holder.setGone(R.id.flow_layout,true);
                holder.setGone(R.id.flow_layout2,false);
            }else {
                holder.setGone(R.id.flow_layout,false);
                holder.setGone(R.id.flow_layout2,false);
            }

            // Read on each bind from SharedInfo with a default of 1 and captured by the listeners,
            // so a tap uses the value read at the latest bind.
            int searchType = (int) SharedInfo.getInstance().getValue("searchType",1);

            // Every bind replaces this listener; all replacements do the same work, differing only
            // in the captured searchType.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean wordsStartListBean = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    // Search history is stored under "history" as a JSON list of OauthTokenMo,
                    // newest first. The stored list replaces the contents of stringList, then the tapped
                    // keyword is inserted at index 0.
                    String history = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(wordsStartListBean.getKeyword());
                        Gson gson = new Gson();
                        stringList.clear();
                        if (StringUtil.isNotNull(history)) {
                            // The stored JSON is parsed into a list of OauthTokenMo; an empty
                            // history skips parsing, so the new list holds just the tapped
                            // keyword.
                            stringList.addAll((Collection<OauthTokenMo>) gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {}.getType()));
                        }
                        // The keyword goes to the front without checking for an equal entry, so
                        // tapping a keyword that is already stored leaves it in history twice.
                        stringList.add(0, oauthTokenMo);
                        String s = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s);
                        SearhListActivity.callMe(mContext, wordsStartListBean.getKeyword(), "",searchType);
                        // When the context is a SearhListActivity it is finished after the new
                        // search screen is started, so the new search takes its place instead of
                        // stacking on top.
                        if(SearhListActivity.class.isInstance(mContext)){
                            ((SearhListActivity)mContext).finish();
                        }
                    }
                }
            });
            // Same history and search steps as the start-words grid, using the tapped end-word
            // keyword.
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean wordsEndListBean = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    String history = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(wordsEndListBean.getKeyword());
                        Gson gson = new Gson();
                        stringList.clear();
                        if (StringUtil.isNotNull(history)) {
                            stringList.addAll((Collection<OauthTokenMo>) gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {}.getType()));
                        }
                        stringList.add(0, oauthTokenMo);
                        String s = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s);
                        SearhListActivity.callMe(mContext, wordsEndListBean.getKeyword(), "",searchType);
                        if(SearhListActivity.class.isInstance(mContext)){
                            ((SearhListActivity)mContext).finish();
                        }
                    }
                }
            });



        }
    }


    /**
     * Requests one page of 20 results. isRefresh true replaces the list with page 1; false appends
     * the next page through handleLoadMoreData. Each online call also refreshes the related
     * keywords.
     */
    public void req_data(boolean isRefresh){
        // A refresh always restarts at page 1, and every other call advances one page. This
        // happens before the network check, and a load-more that fails or runs offline steps
        // pageNum2 back again.
        if (!isRefresh){
            pageNum2++;
        }else {
            pageNum2 =1;
        }
        if (NetUtil.detectAvailable(context)){
        // Sends keyword, page size 20, the page number, sort, coupon filter and searchType; the
        // page size matches the full-page check in handleLoadMoreData.
        RetrofitUtils.getService().getSearchSuperTitle(search, 20,  pageNum2, sort, hasCoupon,searchType).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Status 200 with data shows the list; status 201 means no further results; any
                // other status is treated as a failure and shows the server message.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    mLoadService.showSuccess();
                    binding.priceRec.setVisibility(View.VISIBLE);

                    List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                    // pageNum2 was just set to 1 for a refresh, so the flowType marking below
                    // applies to refreshes; for example a 20-item page gives rows 1 and 11 the
                    // grids and the other 18 flowType 2.
                    if (isRefresh) {
                        // On the first page, items 1 and 11 also show the related keyword grids
                        if (pageNum2==1) {
                            for (int i = 0; i < data.size(); i++) {
                                if (i == 1) {
                                    data.get(i).setFlowType(1);
                                } else if (i == 11) {
                                    data.get(i).setFlowType(3);
                                } else {
                                    data.get(i).setFlowType(2);
                                }
                                Log.d("sssssssssss", data.get(i).getFlowType() + "");
                            }
                        }
                            // setNewData replaces the whole list, so rows from earlier pages are
                            // dropped on a refresh.
                            adapter2.setNewData(data);

                    } else {
                        handleLoadMoreData(data);
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();

                } else if (response.body().getStatus() == 201) {
                        // Ends paging and closes both refresh indicators; on page 1 the empty
                        // state is shown instead of the list.
                        adapter2.loadMoreEnd();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    if (pageNum2 == 1){
                        mLoadService.showCallback(EmptyCallback.class);
                    }

                } else {
                        // Marks the load-more as failed so the footer can retry, and shows the
                        // server message; on page 1 the empty state is shown.
                        adapter2.loadMoreFail();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());

                    if (pageNum2 == 1){
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    if (!isRefresh){
                        // A failed load-more steps the page back, so a retry asks for the same
                        // page again; a failed refresh stays at 1.
                        pageNum2--;
                    }

                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    // A network error takes the same path as an error status, with the exception
                    // text shown instead of a server message.
                    adapter2.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    ToastUtil.toast(t.toString());
                    if (pageNum2 == 1){
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    if (!isRefresh){
                        pageNum2--;
                    }
            }
        });
            // Started right after the search request without waiting for it, so the keyword grids
            // refresh on every online refresh and load-more.
            getHotSearch();
        }else {
            // Offline, a load-more steps the page back and marks the footer failed; an offline
            // refresh only shows the message and leaves the current state on screen.
            ToastUtil.toast("请检查网络连接！");
            if (!isRefresh){
                pageNum2--;
                adapter2.loadMoreFail();
            }
        }
    }

    /**
     * Fetches related keywords for the current search text and loads them into adapter2's two grid
     * adapters.
     */
    private void getHotSearch() {
        RetrofitUtils.getService().getSearchKey(search).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                if(response.body().getStatus()==200&&response.body().getData()!=null){
                    // shown records whether start words existed before this response. For example,
                    // if the first response brings 5 start words after an empty list, rows already
                    // bound with flowType 1 had hidden their grid, so every row is bound again;
                    // later responses only swap the grid data.
                    boolean shown = !hotList.isEmpty();
                    hotList.clear();
                    hotList2.clear();
                    hotList.addAll(response.body().getData().getWordsStartList());
                    hotList2.addAll(response.body().getData().getWordsEndList());
                    adapter2.getmAdapter().setNewData(hotList);
                    adapter2.getmAdapter2().setNewData(hotList2);
                    // Rows bound before the first words came hid their blocks; bind them again.
                    if (!shown && !hotList.isEmpty()) {
                        adapter2.notifyDataSetChanged();
                    }

                }
                // Session expired: clear login data and log in again
                if (response.body().getStatus()==302 || response.body().getStatus()==301){
                    // Checked separately from the 200 branch, so status 301 or 302 removes the
                    // stored WeChatInfo, UserInfo, login flag and token keys before
                    // Util.weChatLogin(1) is called.
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    Util.weChatLogin(1);
                }
            }

            // A failed keyword request changes nothing, so the previous words and grids stay on
            // screen.
            @Override
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        req_data(false);
    }

    /**
     * Appends a load-more page. A full page of 20 marks loading complete so another page can be
     * requested; a shorter page, e.g. 13 items, or an empty one ends paging.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean>newData){


        if(newData.size()>0){
            adapter2.addData(newData);
            if(newData.size() == 20){
                adapter2.loadMoreComplete();
            }else {
                adapter2.loadMoreEnd();
            }

        }else{

            adapter2.loadMoreEnd();
        }
    }
}
