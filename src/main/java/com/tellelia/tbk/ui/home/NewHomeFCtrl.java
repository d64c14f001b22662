/*
 * Drives one paged product list: it sets up the RecyclerView and HomeAdapter, fetches pages of
 * PAGE_STEP items with getClassifyGoodsList, replaces the list on refresh and appends on
 * load-more. It also switches the LoadService between loading, success, error and empty views. The
 * page field is the shared cursor: requestData moves it before each request and the callbacks move
 * it back when a load-more fails. Requests come from the owning fragment, from the adapter's
 * load-more callback, and from the INDEX_DATA_REFRESH bus key for the tab the ViewPager shows. For
 * typeId 0, each request also fetches hot search words into two inner adapters.
 */
package com.tellelia.tbk.ui.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.HomeAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.HDKHotKeyModel;
import com.tellelia.tbk.bean.ModuleOnoffModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.databinding.HomeFLayoutBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.status.ErrorCallback;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewHomeFCtrl extends BaseCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, Observer<Boolean> {
    /**
     * Page size sent to the server and used as the auto-load size; a load-more page of exactly
     * this many items is taken to mean more may follow.
     */
    private static final int PAGE_STEP = 40;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    private AnimationDrawable animationDrawable;
    private View view;
    private boolean isLand;
    private ModuleOnoffModel moduleOnoffModel;
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    public ObservableField<Boolean> limite = new ObservableField<>(true);
    public ObservableField<Boolean> haiBao = new ObservableField<>(true);
    /**
     * Kept across calls so getHotSearch can tell whether words were already shown before it clears
     * and refills them.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> list = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> list2 = new ArrayList<>();
    /**
     * Values for requestData's isRefresh argument.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    private LinearLayoutManager layoutManager;
    public HomeFLayoutBinding binding;
    private Context context;
    private HomeAdapter adapter;
    private int typeId;
    /**
     * Current 1-based page; changed before a request is sent and rolled back when a load-more
     * fails.
     */
    private int page;
    private FragmentActivity activity;
    private String sort;
    private FragmentManager childFragmentManager;
    /**
     * Compared with the ViewPager's current item so that only the tab being shown reacts to a bus
     * refresh.
     */
    private int mTabPos;
    private LoadService mLoadService;

    /**
     * mLoadService must be non-null, because init, called at the end, shows the loading view on it
     * at once.
     */
    public NewHomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page, FragmentActivity activity, String sort, FragmentManager childFragmentManager, int mTabPos, LoadService mLoadService) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.page = page;
        this.activity = activity;
        this.sort = sort;
        this.childFragmentManager = childFragmentManager;
        this.mTabPos = mTabPos;
        this.mLoadService = mLoadService;
        init();
    }

    public void init() {
        // Stays on the loading view until a refresh returns at least one item; a refresh that
        // fails or finds nothing (201) shows the error or empty view.
        mLoadService.showCallback(LoadingCallback.class);
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        // context is cast to LifecycleOwner, so it must be an activity or another owner or the
        // cast throws; this controller's onChanged handles the events.
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);
        LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {

            }
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(R.layout.home_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        adapter.setAutoLoadMoreSize(PAGE_STEP);
        binding.lifeRec.setAdapter(adapter);
        //获取第一个可见view的位置
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemPosition = 0;
                if (layoutManager != null) {
                    firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                }

                // The button hides at position 0 and shows from position 4 on; positions 1 to 3
                // keep its current state, so scrolling to 5 shows it and going back to 2 leaves it
                // shown.
                if (firstItemPosition == 0) {
                    binding.top.setVisibility(View.GONE);
                }
                if (firstItemPosition >= 4)
                    binding.top.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 获取数据
     *
     * @param isRefresh true 下拉刷新 false 上拉加载更多
     */
    public void requestData(boolean isRefresh, String s) {
        // Without a network the call returns before page or views change, so a first load stays on
        // the loading view and no hot words are fetched.
        if (!NetUtil.detectAvailable(context))
            return;
        // The page moves before the request: a load-more from page 3 asks for page 4, and a
        // refresh asks for page 1.
        if (!isRefresh) {
            page += 1;
        } else {
            page = ORIGINAL_PAGE_INDEX;
        }


        RetrofitUtils.getService().getClassifyGoodsList(PAGE_STEP, typeId, page, s)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                            if (isRefresh) {
                                // On the first page of typeId 0, items get flow types by index:
                                // index 4 gets 1, index 14 gets 3 and all others get 2. With 40
                                // items that gives one item of type 1, one of type 3 and 38 of
                                // type 2.
                                if (page == ORIGINAL_PAGE_INDEX && typeId == 0)
                                    for (int i = 0; i < data.size(); i++) {
                                        if (i == 4) {
                                            data.get(i).setFlowType(1);
                                        } else if (i == 14) {
                                            data.get(i).setFlowType(3);
                                        } else {
                                            data.get(i).setFlowType(2);
                                        }
                                    }
                                // An empty list still clears the adapter but leaves the load view
                                // as it was.
                                if (response.body().getData().getData().size() > 0) {
                                    mLoadService.showSuccess();
                                }
                                adapter.setNewData(data);
                            } else {
                                handleLoadMoreData(data);
                            }
                        } else if (response.body().getStatus() == 500) {
                            // A load-more rolls page back so the next attempt asks for the same
                            // page; a refresh shows the error view instead.
                            if (!isRefresh)
                                page -= 1;
                            else
                                mLoadService.showCallback(ErrorCallback.class);
                            adapter.loadMoreFail();
                        } else if (response.body().getStatus() == 201) {
                            //全部加载完成
                            if (isRefresh)
                                mLoadService.showCallback(EmptyCallback.class);
                            // Ends the load-more footer for refresh and load-more alike, so no
                            // further pages are requested.
                            adapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                        // Same rollback and error handling as a status 500 response.
                        if (!isRefresh)
                            page -= 1;
                        else
                            mLoadService.showCallback(ErrorCallback.class);
                        adapter.loadMoreFail();
                    }
                });
        // Sent alongside the list request, so each refresh and each load-more also fetches the hot
        // words again.
        getHotSearch();
    }

    /**
     * 处理加载更多的数据
     *
     * @param data data
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        // A full page of 40 keeps load-more open; a page of 25 items, or an empty one, ends it.
        if (data.size() > 0) {
            adapter.addData(data);
            if (data.size() == PAGE_STEP)
                adapter.loadMoreComplete();
            else
                adapter.loadMoreEnd();
        } else {
            adapter.loadMoreEnd();
        }

    }

    /**
     * 某一项被点击时回调
     *
     * @param adapter  adapter
     * @param view     view
     * @param position position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when Util.isFastClick reports true, before any detail screen is opened.
        if (Util.isFastClick())
            return;
        // The row is looked up in the adapter's data by position; the last argument passed on is 5
        // for typeId 0 and 6 otherwise.
        NewCommoDetailModel.DataBeanX.DataBean itemData = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        if (typeId == 0)
            CommoDetailActivity.callMe(context, itemData, itemData.getItemId(), 5);
        else
            CommoDetailActivity.callMe(context, itemData, itemData.getItemId(), 6);
    }


    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Load-more for typeId 0 sends "0"; other tabs send the sort given at construction, not
        // the HomeFCtrl.REFRESH value that onChanged may use.
        if (typeId == 0) {
            requestData(LOAD_MORE, "0");
        } else {
            requestData(LOAD_MORE, sort);
        }


    }

    @Override
    public void onChanged(@Nullable Boolean refresh) {
        // Every controller observes the same key, so a posted true reaches each tab, and only the
        // one whose mTabPos matches the ViewPager's current item requests data. Tabs other than
        // typeId 0 use the stored HomeFCtrl.REFRESH value when StringUtil.isNotNull accepts it,
        // and fall back to sort otherwise.
        if (refresh) {
            ViewPager mtab = activity.findViewById(R.id.viewpager);
            String refreshType = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");
            if (mtab != null && mtab.getCurrentItem() == mTabPos) {
                if (typeId == 0) {
                    requestData(REFRESH, "0");
                } else {
                    if (StringUtil.isNotNull(refreshType)) {
                        requestData(REFRESH, refreshType);
                    } else {
                        requestData(REFRESH, sort);
                    }
                }
            }
        }
    }


    /**
     * Jumps without animation to the first row, hides the button, and posts true on SCROLL_TO_TOP
     * for other listeners.
     */
    public void scrollToTop(View yiJianTop) {
        binding.lifeRec.scrollToPosition(0);
        binding.top.setVisibility(View.GONE);
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).postValue(true);
    }

    //获取热搜关键字
    private void getHotSearch() {
        // Hot words are fetched only for typeId 0; other tabs leave the inner adapters untouched.
        if (typeId == 0) {
            RetrofitUtils.getService().getHDKHotKey()
                    .enqueue(new RequestCallBack<HDKHotKeyModel>() {
                        @Override
                        public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                // Recorded before clearing, since after the clear the list is
                                // empty either way.
                                boolean shown = !list.isEmpty();
                                list.clear();
                                list2.clear();
                                list.addAll(response.body().getData().getWordsStartList());
                                list2.addAll(response.body().getData().getWordsEndList());
                                // Both lists are refilled in place and handed to the inner
                                // adapters.
                                adapter.getmAdapter().setNewData(list);
                                adapter.getmAdapter2().setNewData(list2);
                                // Rows bound before the first words came hid their blocks;
                                // bind them again.
                                if (!shown && !list.isEmpty()) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {
                        }
                    });

        }
    }
}
