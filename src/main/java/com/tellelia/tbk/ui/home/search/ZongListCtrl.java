/*
 * Drives a paged product search-results list inside a refresh layout. Each request fetches 20
 * items from the search endpoint, and further pages are appended when the adapter asks for more.
 * The constructor stores the query settings and calls init, which wires a bus observer, the
 * refresh and load-more listeners, item click routing and a back-to-top button. All of these
 * funnel into req_data, which owns the page counter pageNum2 and decides whether to replace,
 * append, end or fail the list. Each req_data call also fetches hot keywords, which the nested
 * BindAdapter2 shows inside two tagged result rows through two inner grid adapters. Item taps open
 * a detail screen or, for the other search types, request a promotion link after a login check.
 */
package com.tellelia.tbk.ui.home.search;

import android.content.Context;
import android.content.Intent;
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
import com.tellelia.tbk.databinding.ZongFragmentBinding;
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
import com.tellelia.tbk.widgets.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's load-more callback so that reaching the end of the list pages through
 * req_data(false). The context passed in must also be a LifecycleOwner, because init casts it in
 * order to observe the bus.
 */
public class ZongListCtrl extends BaseCtrl implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Index in the first page whose row is tagged with flow type 1 and so hosts the first
     * hot-keyword block; index 11 is tagged with type 3 for the second block.
     */
    private static final int ORIGINAL_SIZE = 1;

    private ZongFragmentBinding binding;

    private BindAdapter2 adapter2;

    private List<String> list = new ArrayList<>();

    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList = new ArrayList<>();

    private List<NewCommoDetailModel.DataBeanX.DataBean> beanList2 = new ArrayList<>();

    private int pageNum = 1;

    /**
     * Page last requested from the search endpoint. It is set to 1 for a full reload and
     * incremented before a load-more request. A failed request decrements it again, so a retry
     * asks for the same page.
     */
    private int pageNum2 = 1;

    /**
     * Coupon filter sent with each search: empty for all items and "true" for coupon-only items.
     * The SEARCH_TAB bus event switches it.
     */
    private String hasCoupon = "";

    private Context context;

    private String fqcat;

    private String sort;

    private boolean isHasCounp;

    private String search;

    /**
     * Selects the backend search parameter and also the tap behaviour. Type 1 opens the detail
     * screen, types 2 and 3 request promotion links after a login check, and any other value makes
     * item taps do nothing.
     */
    private int searchType;

    /**
     * Hot keywords from the last successful response; they are cleared and refilled each time and
     * shown by the inner adapters of BindAdapter2.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> hotList = new ArrayList<>();

    private List<HDKHotKeyModel.DataBean.WordsEndListBean> hotList2 = new ArrayList<>();

    private LoadService mLoadService;

    /**
     * Stores the search settings and wires every listener at once through init, so the binding's
     * views must already exist when this object is constructed.
     */
    public ZongListCtrl(ZongFragmentBinding binding, Context context, String search, String fqcat, boolean isHasCounp, int searchType, String sort, LoadService mLoadService) {
        super(context,mLoadService);
        this.binding = binding;
        this.context = context;
        this.search = search;
        this.fqcat = fqcat;
        this.isHasCounp = isHasCounp;
        this.searchType = searchType;
        this.sort = sort;
        this.mLoadService = mLoadService;
        init();
    }

    private void init() {

        // Each SEARCH_TAB value restarts the search at page one with the coupon filter switched:
        // true lists all items, false only those with coupons. The list is hidden and scrolled to
        // the top behind the loading screen until a successful req_data shows it again.
        LiveDataBus.get().with("SEARCH_TAB", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean getAll) {
                mLoadService.showCallback(LoadingCallback.class);
                binding.zongRec.setVisibility(View.GONE);
                binding.zongRec.scrollToPosition(0);
                if (getAll) {
                    hasCoupon = "";
                    req_data(true);
                } else {
                    hasCoupon = "true";
                    req_data(true);
                }
            }
        });
        // The refresh layout's own load-more is disabled, and its listener only closes the footer
        // after 500 ms. Paging is driven by the adapter's load-more instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh resets both page counters and reloads page one, which replaces
                // the adapter data through setNewData.
                beanList.clear();
                pageNum = 1;
                pageNum2 = 1;
                req_data(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(500);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.zongRec.setFocusable(false);
        binding.zongRec.setNestedScrollingEnabled(false);
        binding.zongRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter's load-more calls back into onLoadMoreRequested on this class. The auto-load
        // size of 20 matches the page size requested in req_data.
        adapter2 = new BindAdapter2(R.layout.home_rec_item3);
        adapter2.setEnableLoadMore(true);
        adapter2.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter2.setOnLoadMoreListener(this, binding.zongRec);
        adapter2.setAutoLoadMoreSize(20);
        binding.zongRec.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too soon after the previous one are ignored. The logged-in flag
                // is read at tap time, so a session cleared by getHotSearch takes effect on the
                // very next tap.
                if (!Util.isFastClick()) {
                    boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                    // Type 1 passes the whole item and its id to the detail screen. Types 2 and 3
                    // first need the logged-in flag and otherwise open the login screen.
                    // Util.isSetCode with "1" must then pass before the promotion link is
                    // requested.
                    if(searchType==1){
                        CommoDetailActivity.callMe(context, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 11);
                    }else if(searchType==2){
                        if (isLand) {
                            if (Util.isSetCode(context, "1")) {
                                // Type 2 builds the link from the item's material URL and coupon
                                // URL together, while type 3 uses only the item id.
                                req_jd(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getMaterialUrl(),((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getCouponUrl());
                            }

                        } else {
                            LoginActivity.callMe(context, "1");
                        }
                    }else if(searchType==3){
                        if (isLand) {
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
        // Shows or hides the back-to-top button. The first-visible check hides it at the top, but
        // any downward scroll shows it again, so scrolling down from position 0 leaves the button
        // visible. Its click handler is attached only on a downward scroll and is replaced on each
        // such event.
        binding.zongRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                Log.d("ssssss", firstVisibleItemPosition + "");
                if (firstVisibleItemPosition == 0) {
                    binding.top.setVisibility(View.GONE);
                } else {
                    binding.top.setVisibility(View.VISIBLE);
                }
                if (dy > 0) {
                    binding.top.setVisibility(View.VISIBLE);
                    binding.top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.zongRec.scrollToPosition(0);
                            binding.top.setVisibility(View.GONE);
                        }
                    });
                }

            }
        });
    }

    /**
     * Requests a promotion link for the goods id. On status 200 with a link, it opens the link in
     * the matching app when that app's package is installed, otherwise in WebActivity with an
     * empty title. Any other status leaves the tap without effect, and failures are only logged.
     */
    private void req_pdd(String goodsId) {
        RetrofitUtils.getService().getPddGoodsPromUrl(goodsId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        boolean ok = Util.checkApkExist(context, "com.xunmeng.pinduoduo");
                        if (ok) {
                            // String.replace swaps every https occurrence, not just the scheme.
                            // This turns the web link into the app's own scheme so that
                            // ACTION_VIEW routes it to the installed app.
                            String url = response.body().getData().replace("https", "pinduoduo");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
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
                Log.d("sss", t.toString());
            }
        });
    }

    /**
     * Requests a promotion link from the material and coupon URLs and hands any returned link to
     * Util.goJD. Other statuses and failures only reach the log.
     */
    private void req_jd(String url,String coupon) {
        RetrofitUtils.getService().getJdGoodsPromUrl(url,coupon).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        Util.goJD(context,response.body().getData());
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

    @Override
    public void onLoadMoreRequested() {
        req_data(false);
    }

    /**
     * Loads one page of 20 results. With all = true it restarts at page 1 and replaces the list;
     * with all = false it fetches the next page and appends it. Every call, load-more included,
     * also refreshes the hot keywords. With no network, only a toast appears and, for load-more,
     * the footer is marked failed. The page counter stays as it was, because it changes only
     * inside the network branch.
     */
    public void req_data(boolean all) {
        if (NetUtil.detectAvailable(context)) {
            if (all) {
                pageNum2 = 1;
            } else {
                pageNum2++;
            }
            RetrofitUtils.getService().getSearchSuperTitle(search, 20, pageNum2, sort,hasCoupon,searchType).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // A 200 status with a null data body falls through to the last else branch and
                    // is handled like a failure.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mLoadService.showSuccess();
                        binding.zongRec.setVisibility(View.VISIBLE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                        // On a full load the first page is tagged for the adapter: index 1 gets
                        // flow type 1, index 11 gets type 3, and all others type 2. A page of 20
                        // therefore shows the first keyword block in its second row and the second
                        // block in its twelfth; a page of 5 gets only the first block.
                        if (all) {
                            if (pageNum2 == 1) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == ORIGINAL_SIZE) {
                                        data.get(i).setFlowType(1);
                                    } else if (i == 11) {
                                        data.get(i).setFlowType(3);
                                    } else {
                                        data.get(i).setFlowType(2);
                                    }
                                }
                            }
                            adapter2.setNewData(data);
                        } else {
                            Log.d("search", adapter2.getData().size() + "");
                            // The size checked is the list before this page is added. If the
                            // earlier pages came to fewer than 20 items, paging ends and the page
                            // just fetched is not added. For example, after a 15-item first page,
                            // the next load-more stops the list.
                            if (adapter2.getData().size() < 20) {
                                adapter2.loadMoreEnd();
                                return;
                            }
                            handleLoadMoreData(data);

                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        adapter2.loadMoreEnd();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum2 == 1) {
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                    }else {
                        // Any other status marks the footer failed and undoes the load-more
                        // increment, so the next attempt asks for the same page. For example, a
                        // failed page 3 leaves pageNum2 at 2, and the retry requests page 3 again.
                        adapter2.loadMoreFail();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum2 == 1) {
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                        if (!all) {
                            pageNum2--;
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    Log.d("sssssssssss", t.toString());
                    // A transport failure is handled the same way as an unexpected status,
                    // including the empty screen on page one and the counter rollback.
                    adapter2.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (pageNum2 == 1) {
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    if (!all) {
                        pageNum2--;
                    }
                }
            });
            getHotSearch();
        } else {
            ToastUtil.toast("请检查网络连接！");
            if (!all) {
                adapter2.loadMoreFail();
            }
        }
    }

    /**
     * Fetches the hot keywords for the current query and pushes both lists into the inner
     * adapters. Each list is emptied before it is refilled, so an empty list in the response
     * clears the matching keyword block.
     */
    private void getHotSearch() {
        RetrofitUtils.getService().getSearchKey(search).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Taken before the clear below, so it tells whether any start keywords
                        // existed before this response.
                        boolean shown = !hotList.isEmpty();
                        hotList.clear();
                        hotList2.clear();
                        if (response.body().getData().getWordsStartList().size() > 0) {
                            hotList.addAll(response.body().getData().getWordsStartList());
                        }
                        if (response.body().getData().getWordsEndList().size() > 0) {
                            hotList2.addAll(response.body().getData().getWordsEndList());
                        }
                        // Both inner adapters receive the controller's lists on every successful
                        // response, even when the lists are empty.
                        adapter2.getmAdapter().setNewData(hotList);
                        adapter2.getmAdapter2().setNewData(hotList2);
                        // Rows bound before the first words came hid their blocks; bind them again.
                        if (!shown && !hotList.isEmpty()) {
                            adapter2.notifyDataSetChanged();
                        }
                    }
                }
                // Status 301 or 302 is checked separately from the 200 branch and removes the
                // stored login values, the logged-in flag among them. Later taps on type 2 and 3
                // items then go to the login screen.
                if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                }
            }

            @Override
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {
            }
        });
    }

    /**
     * Appends a fetched page and sets the footer state from its size. Exactly 20 items means more
     * may follow. Fewer, such as 7, are appended and paging ends. An empty page only ends paging.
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

    /**
     * Binds one product row per item. Rows tagged with flow type 1 or 3 also embed a three-column
     * grid of hot keywords. Each keyword adapter is a single instance shared by whichever rows
     * show it, and its click handler is set again on every bind.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Scratch list, refilled on each keyword tap to rebuild the search history before it is
         * saved as JSON.
         */
        private List<OauthTokenMo> stringList = new ArrayList<>();

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }

        public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;

        /**
         * Renders the first keyword list, giving type 1 keywords the red background and text
         * colour. Both branches set the style because item views are recycled.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, list) {
            @Override
            public void setData(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsStartListBean o) {
                helper.setText(R.id.text, o.getKeyword());
                if (o.getType() == 1) {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
                } else {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * Renders the second keyword list with the same styling rule as mAdapter.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, list2) {
            @Override
            public void setData(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsEndListBean o) {
                helper.setText(R.id.text, o.getKeyword());
                if (o.getType() == 1) {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
                } else {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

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
        protected void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean bean) {
            // A null item leaves the recycled row exactly as it was.
            if (bean == null) {
                return;
            }
            GlideUtil.load(mContext, bean.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));

            // Sales above 10000 are shown in ten-thousands with a suffix. A count of 25000 gives a
            // quotient above 1 and takes that form, while exactly 10000 gives 1 and shows the raw
            // count.
            double numTwo = bean.getItemSale() / 10000;
            if (bean.getItemSale() / 10000 > 1) {
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(NumFormat.getNumtwo(numTwo).doubleValue()) + "万");
            } else {
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(bean.getItemSale()));

            }
            SpannableString spanString = null;
            String text = null;
            // The short title is used when present, and the full title otherwise.
            if (StringUtil.isNotNull(bean.getItemShortTitle())) {
                text = bean.getItemShortTitle();
            } else {
                text = bean.getItemTitle();
            }
            String nick = null;
            // Item type codes B and C prefix the title with a label whose characters are covered
            // by an icon image span; the trailing space keeps the icon apart from the text. J and
            // P only set the prefix of the price label.
            boolean isTmall = bean.getItemType().equals("B");
            if (isTmall) {
                String tmall = "天猫 ";
                String title = tmall + text;
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                spanString = new SpannableString(title);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spanString.setSpan(new MyImageSpan(drawable), 0, "天猫".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nick = "天猫¥";
            } else {
                if (bean.getItemType().equals("C")) {
                    String tb = "淘宝 ";
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                    String title = tb + text;
                    spanString = new SpannableString(title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spanString.setSpan(new MyImageSpan(drawable), 0, "淘宝".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nick = "淘宝¥";
                } else if (bean.getItemType().equals("J")) {
                    nick = "京东¥";
                } else if (bean.getItemType().equals("P")) {
                    nick = "拼多多¥";
                }
            }

            // The sale type decides the final title. Q and Z replace any earlier badge with their
            // own. Any other non-empty value keeps the badge built above, or plain text if there
            // is none. An empty sale type yields plain text and drops a B or C badge, so type B
            // with no sale type shows its title without the icon.
            if (StringUtil.isNotNull(bean.getSaleType())) {
                if (bean.getSaleType().equals("Q")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    String tb = "旗舰店 ";
                    String title = tb + text;
                    spanString = new SpannableString(title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spanString.setSpan(new MyImageSpan(drawable), 0, "旗舰店".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (bean.getSaleType().equals("Z")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    String tb = "自营 ";
                    String title = tb + text;
                    spanString = new SpannableString(title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spanString.setSpan(new MyImageSpan(drawable), 0, "自营".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (spanString == null) {
                    spanString = new SpannableString(text);
                }
            } else {
                spanString = new SpannableString(text);
            }
            helper.setText(R.id.title, spanString);
            helper.setText(R.id.rec_old_price, nick + NumFormat.getNum(bean.getItemPrice()));
            // The part from the decimal point onward is drawn at 14 dp, while the integer part
            // keeps the view's own size. For a price string 19.9, the span covers .9.
            String price = String.valueOf(NumFormat.getNum(bean.getTheirPriceMoney()));
            SpannableString spannableString = new SpannableString(price);
            if (price.contains(".")) {
                int start = price.indexOf(".");
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), start, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, spannableString);
            } else {
                helper.setText(R.id.rec_price, price);
            }
            // The coupon views are hidden only for the exact string 0. Any other value, 0.0
            // included, is shown with the suffix.
            if (bean.getCouponMoney().equals("0")) {
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
                helper.getView(R.id.rec_quan1).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.getView(R.id.rec_quan1).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, bean.getCouponMoney() + "元");
            }
            if (bean.getFanliMoney() == 0.0) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }
            // The rebate text is set even when the view is hidden, so the view always holds the
            // current item's value.
            helper.setText(R.id.rec_bu, "返" + NumFormat.getNum(bean.getFanliMoney()));
            TextView tv_yuan = (TextView) helper.getView(R.id.rec_yuan);
            TextView tv_quan = (TextView) helper.getView(R.id.rec_quan);
            TextView tv_bu = (TextView) helper.getView(R.id.rec_bu);
            // Long formatted prices shrink the label: 1299.00 has 7 characters and gets 10 sp,
            // while 99.9 gets 12 sp.
            if (NumFormat.getNum(bean.getItemPrice()).length() >= 7) {
                tv_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                tv_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            if (StringUtil.isNotNull(bean.getItemType())) {
                if (bean.getItemType().equals("B")) {
                    tv_yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(bean.getItemPrice())));
                } else if (bean.getItemType().equals("C")) {
                    tv_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(bean.getItemPrice())));
                } else if (bean.getItemType().equals("J")) {
                    tv_yuan.setText("京东" + String.format("¥%s", NumFormat.getNum(bean.getItemPrice())));
                } else if (bean.getItemType().equals("P")) {
                    tv_yuan.setText("拼多多" + String.format("¥%s", NumFormat.getNum(bean.getItemPrice())));
                }
            }
            // With no shop name, the view is cleared.
            if (StringUtil.isNotNull(bean.getShopName())) {
                helper.setText(R.id.rec_text, bean.getShopName());
            } else {
                helper.setText(R.id.rec_text, "");
            }
            helper.setText(R.id.flow_text1, "大家还搜了");
            helper.setText(R.id.flow_text2, "大家还搜了");
            // Each branch sets the visibility of the keyword blocks because rows are recycled;
            // otherwise a reused view could keep a block shown for another row. An empty keyword
            // adapter hides its block and returns early, which also skips the click-listener setup
            // below for that bind.
            if (bean.getFlowType() == 1) {
                if (mAdapter.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout2, false);
                    helper.setGone(R.id.flow_layout, false);
                    return;
                } else {
                    RecyclerView flowRec2 = (RecyclerView) helper.getView(R.id.flow_rec2);
                    // A new three-column grid layout manager is set on each bind, and the shared
                    // adapter is attached to this row's grid.
                    flowRec2.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec2.setAdapter(mAdapter);
                    helper.setGone(R.id.flow_layout2, true);
                    helper.setGone(R.id.flow_layout, false);
                }

            } else if (bean.getFlowType() == 3) {
                if (mAdapter2.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout, false);
                    return;
                } else {
                    RecyclerView flowRec = (RecyclerView) helper.getView(R.id.flow_rec);
                    flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec.setAdapter(mAdapter2);
                    helper.setGone(R.id.flow_layout, true);
                    helper.setGone(R.id.flow_layout2, false);
                }
            } else {
                helper.setGone(R.id.flow_layout, false);
                helper.setGone(R.id.flow_layout2, false);
            }
            // Read from shared preferences at bind time rather than from the controller, and
            // captured by both click handlers below.
            int searchType = (Integer) SharedInfo.getInstance().getValue("searchType", 1);

            // Tapping a keyword adds it to the front of the stored history JSON and starts a new
            // search for it. Duplicates are kept, so tapping the same word twice leaves two
            // entries. When the current screen is already a search list, it is finished so the new
            // search replaces it instead of stacking on top.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean word = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    String his = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo mo = new OauthTokenMo();
                        mo.setText(word.getKeyword());
                        Gson gson = new Gson();
                        stringList.clear();
                        if (StringUtil.isNotNull(his)) {
                            List<OauthTokenMo> stringL = gson.fromJson(his, new TypeToken<List<OauthTokenMo>>() {
                            }.getType());
                            stringList.addAll(stringL);
                        }
                        stringList.add(0, mo);
                        String jsonstr = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", jsonstr);
                        SearhListActivity.callMe(mContext, word.getKeyword(), "",searchType);
                        if (SearhListActivity.class.isInstance(mContext)) {
                            SearhListActivity activity = (SearhListActivity) mContext;
                            activity.finish();
                        }
                    }
                }
            });
            // Same flow as the handler above, applied to the second keyword list.
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean word = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    String his = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo mo = new OauthTokenMo();
                        mo.setText(word.getKeyword());
                        Gson gson = new Gson();
                        stringList.clear();
                        if (StringUtil.isNotNull(his)) {
                            List<OauthTokenMo> stringL = gson.fromJson(his, new TypeToken<List<OauthTokenMo>>() {
                            }.getType());
                            stringList.addAll(stringL);
                        }
                        stringList.add(0, mo);
                        String jsonstr = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", jsonstr);
                        SearhListActivity.callMe(mContext, word.getKeyword(), "",searchType);
                        if (SearhListActivity.class.isInstance(mContext)) {
                            SearhListActivity activity = (SearhListActivity) mContext;
                            activity.finish();
                        }
                    }
                }
            });

        }
    }
}
