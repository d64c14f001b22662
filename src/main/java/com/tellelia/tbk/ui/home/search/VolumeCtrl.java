/*
 * Runs a product search screen: pages of 20 results are fetched from the search service and shown
 * in a vertical RecyclerView through BindAdapter2, with hot-search words shown as small grids
 * inside two rows of the first page. A pull-to-refresh, a SEARCH_TAB2 bus event and the adapter's
 * load-more callback all go through req_data, which shares the pageNum2 counter and the hasCoupon
 * filter and routes each response either to setNewData or to handleLoadMoreData. Each online
 * req_data call also runs getHotSearch, which refills the two word lists behind the adapter's
 * inner grids. Taps on a result are routed by searchType to a detail screen or to a promotion-link
 * request.
 */
package com.tellelia.tbk.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.tellelia.tbk.databinding.VolumeFragmentBinding;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RequestLoadMoreListener so adapter2 can call back into onLoadMoreRequested, which
 * asks req_data for the next page.
 */
public class VolumeCtrl extends BaseCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    private VolumeFragmentBinding binding;
    private Context context;
    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    private int type = 0;
    private int pageNum = 1;
    /**
     * Page number of the search request in flight or last loaded; starts at 1, reset to 1 on every
     * reset request and stepped by req_data.
     */
    private int pageNum2 = 1;
    private String search;
    private String fqcat;
    private String sort;
    /**
     * Kept only to derive the starting hasCoupon value in the constructor.
     */
    private boolean isHasCounp;
    /**
     * Decides item-tap behaviour in init (1, 2 or 3; any other value makes taps do nothing) and is
     * sent with every search request.
     */
    private int searchType;

    public VolumeCtrl(VolumeFragmentBinding binding, Context context, String search, String fqcat, String sort, boolean isHasCounp, int searchType, LoadService mLoadService) {
        super(context,mLoadService);
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        this.sort = sort;
        this.isHasCounp = isHasCounp;
        // Example: isHasCounp true gives hasCoupon "" and false gives "true". Field initializers
        // run after super and before this body, so the initializer of hasCoupon further down does
        // not overwrite this value.
        this.hasCoupon = isHasCounp ? "" : "true";
        this.searchType=searchType;
        // This class keeps its own mLoadService field, separate from whatever BaseCtrl stores, so
        // it must be set here before init's observer uses it.
        this.mLoadService=mLoadService;
        // init runs last because the listeners it registers read search, sort, hasCoupon and
        // searchType, which must already be set.
        init();
    }

    private List<String> list = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();
    // position in the first page that shows the first hot-word block
    private static final int ORIGINAL_SIZE = 1;
    private LoadService mLoadService;
    /**
     * Wires everything once per controller: the SEARCH_TAB2 observer, refresh and load-more
     * gestures, the list and its adapter, item taps and the back-to-top button.
     */
    private void init() {
        // The context is cast to LifecycleOwner, so it must be one; the observer then lives only
        // as long as that owner's lifecycle.
        LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isChecked) {
                // Shows the loading state, hides the list and jumps to the top before reloading,
                // so the old results are not seen while the filtered ones load.
                mLoadService.showCallback(LoadingCallback.class);
                binding.volumeRec.setVisibility(View.GONE);
                binding.volumeRec.scrollToPosition(0);
                // isChecked is unboxed here, so the event must carry a non-null Boolean. Checked
                // clears the coupon filter, unchecked sends "true"; both reload from page 1.
                if (isChecked) {
                    hasCoupon = "";
                    req_data(true);

                } else {
                    hasCoupon = "true";
                    req_data(true);
                }

            }
        });
        // The refresh layout's own load-more is turned off; paging is driven by adapter2's
        // load-more instead.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
//下拉刷新
                beanList.clear();
                // req_data(true) also sets pageNum2 to 1 itself, so this reset only matters for
                // code reading the counters before the request.
                pageNum = 1;
                pageNum2 = 1;
                req_data(true);

                // Ends the header animation after 500 ms whether or not the response has come;
                // req_data also finishes it when the response arrives.
                refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Since load-more is disabled on this layout, this only closes the footer
                // animation.
                refreshLayout.finishLoadMore(500);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        binding.volumeRec.setFocusable(false);
        binding.volumeRec.setNestedScrollingEnabled(false);
        binding.volumeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // adapter2 is the only adapter attached to the list; each row uses home_rec_item3.
        adapter2 = new BindAdapter2(R.layout.home_rec_item3);
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        // Binds load-more to volumeRec so that scrolling near the end calls onLoadMoreRequested,
        // which requests the next page.
        adapter2.setOnLoadMoreListener(this, binding.volumeRec);
        adapter2.setAutoLoadMoreSize(20);
        binding.volumeRec.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps are ignored while Util.isFastClick() reports true, which keeps a double tap
                // from opening two screens or sending two link requests.
                if (!Util.isFastClick()) {

                    // The stored isLand flag, false by default, gates searchType 2 and 3: when
                    // false the tap opens LoginActivity instead.
                    boolean booleanValue = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    // Type 1 opens the detail screen with code 11 and needs no login; type 2
                    // requests a link from itemId and couponUrl; type 3 requests one from itemId
                    // only.
                    if (searchType==1){
                        CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 11);
                    }else if (searchType==2){
                        if (booleanValue) {
                            // The link request is only sent when Util.isSetCode(context, "1")
                            // returns true; otherwise this tap does nothing here.
                            if (Util.isSetCode(context, "1")) {
                                req_jd(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getCouponUrl());
                            }
                        } else {
                            LoginActivity.callMe(context, "1");
                        }
                    }else if (searchType==3){
                        if (booleanValue) {
                            if (Util.isSetCode(context, "1")) {
                                req_pdd(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId());
                            }
                        } else {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                }
            }
        });

        // Shows or hides the back-to-top button as the list scrolls.
        binding.volumeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();


                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstVisiblePosition = linearManager.findFirstVisibleItemPosition();

                    // Hidden when the first row is the first visible one, shown otherwise.
                    if (firstVisiblePosition == 0) {
                        binding.top.setVisibility(View.GONE);

                    } else {

                        binding.top.setVisibility(View.VISIBLE);

                    }

                    // A downward scroll shows the button even when row 0 is still visible,
                    // overriding the check above within the same callback. The click listener is
                    // set again on each such event and jumps straight to row 0 without animation.
                    if (dy > 0) {
                        binding.top.setVisibility(View.VISIBLE);

                        binding.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.volumeRec.scrollToPosition(0);

                            }
                        });

                    }
                }


            }
        });


    }

    /**
     * Fetches a promotion URL for goodsId; on status 200 with non-null data it opens the URL in
     * the installed app if the package check passes, otherwise in WebActivity.
     */
    private void req_pdd(String goodsId) {
        RetrofitUtils.getService().getPddGoodsPromUrl(goodsId).enqueue(new RequestCallBack<CodeModel>() {


            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {

                            // String.replace swaps every "https" in the URL for the app's scheme
                            // literal, and the ACTION_VIEW intent then hands the result to the app
                            // that handles that scheme.
                            String url = response.body().getData().replace("https", "pinduoduo");
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            context.startActivity(intent);
                        } else {
                            WebActivity.callMe(context, response.body().getData(), "");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                // Failures are passed to the base callback and logged; the user sees nothing from
                // this method.
                Log.d("sss", t.toString());
            }
        });
    }


    /**
     * Asks for a promotion URL for goodsId with the item's couponUrl as the second argument, and
     * on status 200 with non-null data passes it to Util.goJD.
     */
    private void req_jd(String goodsId, String order) {
        RetrofitUtils.getService().getJdGoodsPromUrl(goodsId, order).enqueue(new RequestCallBack<CodeModel>() {


            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        Util.goJD(context, response.body().getData());
                    }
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
     * the coupon filter sent with each request. Set from isHasCounp, then by SEARCH_TAB2 events.
     */
    private String hasCoupon = "";

    /**
     * Both reset and load-more use the same request and callback; isReset chooses between
     * replacing the list and appending to it, and decides whether a failure steps the page counter
     * back.
     */
    public void req_data(boolean isReset) {

        // a reset always asks for page 1. Otherwise the counter advances before the request is
        // sent, so pageNum2 holds the page in flight; a load-more that fails or runs offline steps
        // it back.
        if (isReset) {
            pageNum2 = 1;
        } else {
            pageNum2++;

        }

        // Offline, a reset only shows the toast; the load service and the list's visibility stay
        // as they were, so a reset begun from SEARCH_TAB2 keeps its loading state.
        if (NetUtil.detectAvailable(context)) {
            // Sends the keyword, page size 20, the current pageNum2, sort, hasCoupon and
            // searchType.
            RetrofitUtils.getService().getSearchSuperTitle(search, 20, pageNum2, sort, hasCoupon, searchType).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Success needs both status 200 and a non-null data wrapper; anything else
                    // falls to the 201 branch or to the failure branch.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mLoadService.showSuccess();
                        binding.volumeRec.setVisibility(View.VISIBLE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();

                        if (isReset) {
                            // pageNum2 is read when the response arrives, not when the request was
                            // sent, so a request made in between changes what this check sees.
                            if (pageNum2==1){
                                // mark which items of the first page carry the hot-word blocks
                                for (int i = 0; i<data.size();i++){
                                    if (i==ORIGINAL_SIZE){
                                        data.get(i).setFlowType(1);
                                    }else if (i==11){
                                        data.get(i).setFlowType(3);
                                    }else {
                                        data.get(i).setFlowType(2);
                                    }
                                    Log.d("sssssssssss",data.get(i).getFlowType()+"");

                                }

                            }

                            // Replaces the adapter's contents with this page.
                            adapter2.setNewData(data);
                        } else {
                            handleLoadMoreData(data);

                        }
                        // Ends whichever header or footer animation the gesture started.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    } else if (response.body().getStatus()==201){
                        adapter2.loadMoreEnd();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum2 == 1) {
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                    } else {
                        // Any other status shows the footer's failed state and, on page 1, the
                        // empty screen. Example: a load-more for page 3 raises pageNum2 from 2 to
                        // 3, fails, and returns it to 2, so a retry asks for page 3 again.
                        adapter2.loadMoreFail();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum2 == 1) {
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                        if (!isReset) {
                            pageNum2--;
                        }
                    }

                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    adapter2.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // The toast shows the throwable's toString text.
                    ToastUtil.toast(t.toString());
                    if (pageNum2 == 1) {
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    if (!isReset) {
                        pageNum2--;
                    }
                }
            });
            // Fires with every online call, load-more pages included, and runs alongside the
            // search request rather than after it.
            getHotSearch();
        } else {
            ToastUtil.toast("请检查网络连接！");
            if (!isReset) {
                pageNum2--;
                adapter2.loadMoreFail();
            }
        }


    }

    /**
     * Fetches the hot words for the current keyword. Status 200 refills both word lists and pushes
     * them into adapter2's inner grids; status 301 or 302 clears the stored login data and starts
     * a new WeChat login; failures are ignored.
     */
    private void getHotSearch() {
        RetrofitUtils.getService().getSearchKey(search).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {

                        // Example: the first response brings 6 start words, so shown is false, the
                        // list becomes non-empty and every row is rebound. Later responses find
                        // shown true and only refresh the inner grids.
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

                }else if (response.body().getStatus()==302||response.body().getStatus()==301){
                    // Removes WeChatInfo, isLand, UserInfo, Authorization, code, openid and type
                    // from the shared store before calling Util.weChatLogin(1), so the user reads
                    // as logged out until that login finishes.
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

            @Override
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

            }
        });
    }

    /**
     * A full page of 20 means more may exist. Example: 20 items are appended and the footer waits
     * for the next scroll; 7 items are appended and the footer shows its end state; 0 items adds
     * nothing and shows the end state.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        if (data.size() > 0) {
            adapter2.addData(data);
            if (data.size() == 20) {

                adapter2.loadMoreComplete();
            } else {
                adapter2.loadMoreEnd();
            }
        } else {
            adapter2.loadMoreEnd();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Always a load-more, so req_data raises pageNum2 before sending.
        req_data(false);

    }
    /**
     * Start words feed the grid in flow-type-1 rows and end words feed the grid in flow-type-3
     * rows; both lists are cleared and refilled on each hot-word response.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> hotList2 = new ArrayList<>();
    /**
     * Binds one product row per item and, in the rows marked by flow type, embeds a three-column
     * grid of hot words whose taps start a new search. Being static, it reads its own searchType
     * from SharedInfo rather than the controller's field.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        /**
         * Scratch list used to rebuild the saved search history on each hot-word tap; it is
         * cleared first every time.
         */
        private List<OauthTokenMo> stringList = new ArrayList<>();

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }

        /**
         * The inner adapters below get their data later through setNewData from getHotSearch.
         */
        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;

        /**
         * Renders one start word; type 1 words get the red background and red text, all others the
         * default style.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsStartListBean bean) {
                holder.setText(R.id.text, bean.getKeyword());
                if (bean.getType()==1){
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
                }else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * Same rendering as mAdapter, for the end words shown in flow-type-3 rows.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder holder, HDKHotKeyModel.DataBean.WordsEndListBean bean) {
                holder.setText(R.id.text, bean.getKeyword());
                if (bean.getType()==1){
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
                }else {
                    holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * Both getters let getHotSearch push new word lists into the grids without reaching into
         * the fields.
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
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            // A null item leaves the row showing whatever it was last bound with.
            if (items == null) {
                return;
            }
            GlideUtil.load(mContext, items.getItempictUrl(), (ImageView) holder.getView(R.id.rec_img));

            // The ten-thousand form is used only when the quotient by 10000 is above 1; a count of
            // exactly 10000 gives 1 and is shown as the raw count.
            double d = items.getItemSale() / 10000;
            if (items.getItemSale() / 10000 > 1) {

                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(NumFormat.getNumtwo(d).doubleValue()) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(items.getItemSale()));
            }
            String s;
            // The short title is used when present, else the full title.
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                s = items.getItemShortTitle();
            } else {
                s = items.getItemTitle();
            }
            SpannableString spannableString = null;
            String yuan = null;

            // Types B and C put an icon over the two-character label at the start of the title and
            // set a price prefix; J and P set only the prefix and leave spannableString null; any
            // other type leaves both null.
            if (items.getItemType().equals("B")) {

                String type = "天猫 " + s;
                Drawable type1 = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                spannableString = new SpannableString(type);
                type1.setBounds(0, 0, type1.getIntrinsicWidth(), type1.getIntrinsicHeight());
                // The image span covers characters 0 to 2, so the icon replaces the label and the
                // space after it stays.
                spannableString.setSpan(new MyImageSpan(type1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                yuan = "天猫¥";
            } else if (items.getItemType().equals("C")) {
                Drawable type1 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                String type = "淘宝 " + s;
                spannableString = new SpannableString(type);
                type1.setBounds(0, 0, type1.getIntrinsicWidth(), type1.getIntrinsicHeight());
                spannableString.setSpan(new MyImageSpan(type1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                yuan = "淘宝¥";
            } else if (items.getItemType().equals("J")) {

                yuan = "京东¥";
            } else if (items.getItemType().equals("P")) {

                yuan = "拼多多¥";
            }


            // A non-empty saleType rebuilds the title: Q with an icon over the three-character
            // label (0 to 3), Z over the two-character label. Other values keep the spannable from
            // the type block. An empty saleType uses the plain title, so a type B item with no
            // saleType shows no icon.
            if (StringUtil.isNotNull(items.getSaleType())) {
                Drawable type1;
                if (items.getSaleType().equals("Q")) {
                    type1 = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    String type = "旗舰店 " + s;
                    spannableString = new SpannableString(type);
                    type1.setBounds(0, 0, type1.getIntrinsicWidth(), type1.getIntrinsicHeight());
                    spannableString.setSpan(new MyImageSpan(type1), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (items.getSaleType().equals("Z")) {
                    type1 = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    String type = "自营 " + s;
                    spannableString = new SpannableString(type);
                    type1.setBounds(0, 0, type1.getIntrinsicWidth(), type1.getIntrinsicHeight());
                    spannableString.setSpan(new MyImageSpan(type1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {

                spannableString = new SpannableString(s);
            }

            holder.setText(R.id.title, spannableString);

            // If itemType matched none of the four codes, yuan is null and string concatenation
            // prints "null" before the price.
            holder.setText(R.id.rec_old_price, yuan + NumFormat.getNum(items.getItemPrice()));

            // shrink the decimal part of the price
            String s2 = String.valueOf(NumFormat.getNum(items.getTheirPriceMoney()));
            SpannableString spannableString2 = new SpannableString(s2);
            // Example: "12.5" has its dot at index 2, so characters 2 to 4 (".5") are drawn at 14
            // dp, since the span's true flag means density-independent units.
            if (s2.contains(".")) {
                int indexOf = s2.indexOf(".");
                spannableString2.setSpan(new AbsoluteSizeSpan(14, true), indexOf, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, spannableString2);
            } else {
                holder.setText(R.id.rec_price, s2);
            }


            // Only the exact string "0" hides both coupon views; any other string shows the amount
            // with its suffix.
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
                holder.getView(R.id.rec_quan1).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.getView(R.id.rec_quan1).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元");
            }

            // A zero rebate hides the view, but its text is still set below.
            if (items.getFanliMoney()==0){
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.rec_bu, "返" + NumFormat.getNum(items.getFanliMoney()));


            TextView viewById = holder.getView(R.id.rec_yuan);
            TextView viewById1 = holder.getView(R.id.rec_quan);
            TextView viewById2 = holder.getView(R.id.rec_bu);
            String num = NumFormat.getNum(items.getItemPrice());
            // A formatted price of 7 or more characters, such as "1234.56", drops rec_yuan to 10
            // sp; shorter ones use 12 sp.
            if (num.length() >= 7) {
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }


            // Rows whose itemType matches none of the codes keep the rec_yuan text from the row
            // previously bound into this recycled view; shop name below behaves the same when
            // empty.
            if (StringUtil.isNotNull(items.getItemType())) {

                if (items.getItemType().equals("B")) {
                    viewById.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else if (items.getItemType().equals("C")) {
                    viewById.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else if (items.getItemType().equals("J")) {
                    viewById.setText("京东" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else if (items.getItemType().equals("P")) {
                    viewById.setText("拼多多" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            }


            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName());
            }


            holder.setText(R.id.flow_text1,"大家还搜了");
            holder.setText(R.id.flow_text2,"大家还搜了");
            // setGone(id, false) hides a view and true shows it. With no start words yet, the
            // first block is hidden and the method returns early, which also skips the click
            // listeners set further down.
            if (items.getFlowType() == ORIGINAL_SIZE){

                if (mAdapter.getData().size()==0){
                    holder.setGone(R.id.flow_layout2,false);
                    return;
                }
                RecyclerView flowRec1 = holder.getView(R.id.flow_rec2);
                // A new three-column GridLayoutManager is made on every bind, and the single
                // mAdapter instance is attached to whichever row is being bound.
                flowRec1.setLayoutManager(new GridLayoutManager(mContext, 3));
                flowRec1.setAdapter(mAdapter);
                holder.setGone(R.id.flow_layout2,true);
                holder.setGone(R.id.flow_layout,false);
            } else if (items.getFlowType()==3){

                // Same as the first block, for end words in the flow-type-3 row.
                if (mAdapter2.getData().size()==0){
                    holder.setGone(R.id.flow_layout,false);
                    return;
                }
                RecyclerView flowRec = holder.getView(R.id.flow_rec);
                flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                flowRec.setAdapter(mAdapter2);
                holder.setGone(R.id.flow_layout,true);
                holder.setGone(R.id.flow_layout2,false);
            }else {
                holder.setGone(R.id.flow_layout,false);
                holder.setGone(R.id.flow_layout2,false);

            }

            // Read from SharedInfo with a default of 1 and passed to the new search so it keeps
            // the same search type.
            int searchType=(int)SharedInfo.getInstance().getValue("searchType",1);

            // Set again on every bind that reaches here; each listener is the same, so the last
            // one set wins.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean starListBean= (HDKHotKeyModel.DataBean.WordsStartListBean)adapter.getData().get(position);
                    // The saved history is read before the debounce check, but only used when the
                    // tap passes it.
                    String value = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()){
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(starListBean.getKeyword());
                        Gson gson = new Gson();
                        // The tapped word is put first with no de-duplication or size cap.
                        // Example: history [a, b] and tap c gives [c, a, b]; tapping a then gives
                        // [a, a, b].
                        stringList.clear();
                        if (StringUtil.isNotNull(value)) {
                            List<OauthTokenMo> mList4 = gson.fromJson(value, new TypeToken<List<OauthTokenMo>>() {
                            }.getType());
                            stringList.addAll(mList4);
                        }
                        stringList.add(0, oauthTokenMo);
                        String s1 = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s1);
                        // Opens a new search for the word; if this adapter is hosted by a
                        // SearhListActivity, that screen is then finished so the new search
                        // replaces it.
                        SearhListActivity.callMe(mContext, starListBean.getKeyword(), "",searchType);

                        if (SearhListActivity.class.isInstance(mContext)){
                            ((SearhListActivity)mContext).finish();
                        }

                    }
                }
            });

            // Same flow as mAdapter's listener, for end words.
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean wordsEndListBean = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    String history = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()){
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(wordsEndListBean.getKeyword());
                        Gson gson = new Gson();
                        stringList.clear();
                        if (StringUtil.isNotNull(history)) {
                            List<OauthTokenMo> mList4 = gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {
                            }.getType());
                            stringList.addAll(mList4);
                        }
                        stringList.add(0, oauthTokenMo);
                        String s1 = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s1);
                        SearhListActivity.callMe(mContext, wordsEndListBean.getKeyword(), "",searchType);

                        if (SearhListActivity.class.isInstance(mContext)){
                            ((SearhListActivity)mContext).finish();
                        }

                    }
                }
            });



        }
    }

    /**
     * Binds the same product model without hot-word rows, loading pictures through Glide with
     * rounded corners; every itemType other than B is labelled as C.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean items) {
            if (items == null) {
                return;
            }
            // Asks for the 200x200 variant by appending that suffix to the picture URL.
            String pic = items.getItempictUrl() + "_200x200.jpg";

            // Loads a bitmap with 5-unit rounded corners and a 0.1 thumbnail, and sets it on
            // rec_img when ready.
            Glide.with(mContext).asBitmap()
                    .load(pic)//传入图片地址
                    .skipMemoryCache(false)//开放内存缓存（内存缓存默认开启）
                    .transform(new GlideRoundTransform(mContext, 5))//圆角
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {

                              @Override
                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                  holder.setImageBitmap(R.id.rec_img, resource);


                              }

                              @Override
                              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                  super.onLoadFailed(errorDrawable);
                                  // An empty picture URL gives up here, leaving the image as it
                                  // was.
                                  if (!StringUtil.isNotNull(items.getItempictUrl()))
                                      return;
                                  // fall back to the original picture without the size suffix
                                  String[] split = items.getItempictUrl().split("_200x200");
                                  Log.d("ssssss", split[0]);
                                  // Loads the part before "_200x200", which is the stored URL
                                  // itself when it had no such suffix, with the same rounding
                                  // straight into rec_img.
                                  Glide.with(mContext).load(split[0]).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.rec_img));


                              }
                          }
                    );


            // Quotients above 1 get the ten-thousand suffix formatted with getNumtwo; the others
            // format the quotient with getNum.
            double d = items.getItemSale() / 10000;
            if (items.getItemSale() / 10000 > 1) {

                holder.setText(R.id.rec_yiqin, NumFormat.getNumtwo(d) + "万人已购");
            } else {
                holder.setText(R.id.rec_yiqin, NumFormat.getNum(d) + "人已购");
            }
            String s;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                s = items.getItemShortTitle();
            } else {
                s = items.getItemTitle();
            }
            Drawable type1;
            String type;
            String yuan;
            // Only B gets the first label and icon; C, J, P and any other value get the second.
            if (items.getItemType().equals("B")) {

                type = "天猫 " + s;
                type1 = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                yuan = "天猫¥";
            } else {

                type1 = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                type = "淘宝 " + s;
                yuan = "淘宝¥";
            }
            SpannableString spannableString = new SpannableString(type);
            type1.setBounds(0, 0, type1.getIntrinsicWidth(), type1.getIntrinsicHeight());
            // The icon replaces the two-character label at the start of the title.
            spannableString.setSpan(new MyImageSpan(type1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.title, spannableString);

            holder.setText(R.id.rec_old_price, yuan + NumFormat.getNum(items.getItemPrice()));

            holder.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));

            // The exact string "0" hides the coupon view; other values show the amount with its
            // coupon suffix.
            if (items.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }

            holder.setText(R.id.rec_bu, "返" + NumFormat.getNum(items.getFanliMoney()));


            TextView viewById = holder.getView(R.id.rec_yuan);
            TextView viewById1 = holder.getView(R.id.rec_quan);
            TextView viewById2 = holder.getView(R.id.rec_bu);
            String num = NumFormat.getNum(items.getItemPrice());
            // Unlike BindAdapter2, the price, coupon and rebate texts all shrink together when the
            // price string is 7 or more characters.
            if (num.length() >= 7) {
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                viewById1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                viewById2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                viewById1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                viewById2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }


            // An empty itemType also gets the second label here.
            if (StringUtil.isNotNull(items.getItemType())) {

                if (items.getItemType().equals("B")) {
                    viewById.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                } else {
                    viewById.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
                }
            } else {
                viewById.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice())));
            }


            // Left unchanged when the shop name is empty, so a recycled row keeps its previous
            // text.
            if (StringUtil.isNotNull(items.getShopName())) {
                holder.setText(R.id.rec_text, items.getShopName());
            }
        }

    }
}
