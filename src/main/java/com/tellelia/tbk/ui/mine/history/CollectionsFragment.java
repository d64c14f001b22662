/*
 * Shows the user's collected goods in a paged list with pull-to-refresh and load-more, lets items
 * be uncollected, and opens the goods detail screen. onActivityCreated wires the views, the
 * adapter, the refresh layout and the LiveDataBus observers, in that order, because each later
 * step uses what the earlier ones created. requestData fetches one page of PAGE_STEP items: page 1
 * replaces the adapter data, later pages are appended, and a failed load-more rolls the page
 * counter back. setEmptyView keeps exactly one of the empty layout and the refresh layout visible.
 * currentIntoDetailPosition remembers which row opened the detail screen, so a deletion signalled
 * back from there removes that row.
 */
package com.tellelia.tbk.ui.mine.history;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CollectionAdapter;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.bean.CollectModel;
import com.tellelia.tbk.bean.CollectionModel;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CollectionsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private CollectionAdapter adapter;
    /**
     * Server pages are numbered from 1, and each request asks for PAGE_STEP (20) items.
     */
    private static final int ORIGINAL_PAGE = 1;
    private static final int PAGE_STEP = 20;
    private List<CollectionModel.DataBean.CollectListBean> list;
    /**
     * Page being requested. Load-more increments it, a refresh resets it to ORIGINAL_PAGE, and an
     * offline or failed load-more decrements it.
     */
    private int page;
    /**
     * Adapter index of the row that last opened the detail screen. It is -1 when there is none and
     * is reset on every reload, since positions may shift.
     */
    private int currentIntoDetailPosition = -1;
    private Context mContext;
    private RelativeLayout rlEmpty;

    public static CollectionsFragment newInstance() {
        return new CollectionsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collections, container, false);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * initView must run first because every later step uses the views it finds. initRefreshLayout
     * calls autoRefresh, so it runs after the adapter exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 这里初始化数据
        mContext = getContext();
        initView();
        initAdapter();
        initRefreshLayout();
        initLiveDataBus();
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop receiving values once the
     * fragment's view is destroyed.
     */
    private void initLiveDataBus() {
        LiveDataBus
                .get()
                .with("INTO_COLLECTION", Boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // Posted when the collection tab is selected: hide the empty layout and re-run
                    // initRefreshLayout, which sets the listeners again and triggers a new auto
                    // refresh.
                    setEmptyView(false);
                    initRefreshLayout();
                });
        LiveDataBus
                .get()
                .with("DETAIL_TO_COLLECTION_DELETE", Boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // The null check avoids unboxing null. The bounds check is needed because the
                    // list may have shrunk or been reloaded since the row was opened.
                    if (null != aBoolean && aBoolean) {
                        if (currentIntoDetailPosition != -1 && currentIntoDetailPosition < adapter.getData().size()) {
                            deleteItem(currentIntoDetailPosition);
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.autoRefresh();
        // A refresh starts again from page 1. The page-1 response replaces the adapter data
        // through setNewData.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                adapter.setNewData(list);
            }
            page = ORIGINAL_PAGE;
            requestData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting it. If the request fails, the page
            // steps back, so the next load-more asks for the same page again: for example page 3
            // fails, page returns to 2, and the next attempt asks for 3 again.
            page++;
            requestData();
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new CollectionAdapter(R.layout.collection_rec_item, list);
        adapter.bindToRecyclerView(recyclerView);
        // The adapter's own load-more is off, so paging is driven only by SmartRefreshLayout.
        adapter.setEnableLoadMore(false);
        // Child clicks are dispatched by view id: the delete button uncollects the item, and the
        // item body or the buy button open its detail screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    CollectionModel.DataBean.CollectListBean collectListBean =
                            (CollectionModel.DataBean.CollectListBean) adapter.getData().get(position);
                    // The position is passed along so that a successful server removal can delete
                    // just this row locally.
                    removeCollectionData(collectListBean.getGoodsId(), position);
                    break;
                case R.id.center:
                case R.id.handle_buy:
                    CollectionModel.DataBean.CollectListBean clb =
                            (CollectionModel.DataBean.CollectListBean) adapter.getData().get(position);
                    CommoDetailActivity.callMe(mContext, clb.getGoodsId(), Constant.COMMON_DETAIL_ENTRY_FROM_HISTORY, 12);
                    // Recorded after launching the detail screen so that a later
                    // DETAIL_TO_COLLECTION_DELETE event knows which row to remove.
                    currentIntoDetailPosition = position;
                    break;
                default:
                    break;

            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        // getView() returns the view built in onCreateView, since this runs from
        // onActivityCreated.
        recyclerView = getView().findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);
    }

    public void requestData() {
        // When offline, undo the load-more increment and stop both loading indicators without
        // sending a request.
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            if (page > ORIGINAL_PAGE) page--;
            finishLoad();
            return;
        }
        // Cleared because the data is about to change, which makes any remembered row index stale.
        currentIntoDetailPosition = -1;
        RetrofitUtils
                .getService()
                .getCollections(page, PAGE_STEP)
                .enqueue(new RequestCallBack<CollectionModel>() {
                    @Override
                    public void onSuccess(Call<CollectionModel> call, Response<CollectionModel> response) {
                        CollectionModel body = response.body();
                        if (body == null) return;
                        if (body.getStatus() == 200 && body.getData() != null) {
                            setEmptyView(false);
                            // Later pages are appended. On the first page, an empty list shows the
                            // empty layout; otherwise the list replaces the adapter data.
                            if (page > ORIGINAL_PAGE) {
                                setEmptyView(false);
                                adapter.addData(body.getData().getCollectList());
                            } else {
                                if (body.getData().getCollectList().size() == 0) {
                                    setEmptyView(true);
                                } else {
                                    setEmptyView(false);
                                    adapter.setNewData(body.getData().getCollectList());
                                }
                            }
                        } else {
                            // A non-200 status, or a null data field, shows the empty layout on
                            // the first page and toasts the server message on later pages.
                            if (page == ORIGINAL_PAGE) {
                                setEmptyView(true);
                            } else {
                                ToastUtil.toast(body.getMsg());
                            }
                        }
                        finishLoad();
                    }

                    @Override
                    public void onFailure(Call<CollectionModel> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                        if (page > ORIGINAL_PAGE) page--;
                        finishLoad();
                    }
                });
    }

    /**
     * The two views are kept mutually exclusive: showing one hides the other.
     */
    private void setEmptyView(boolean isEmpty) {
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Both indicators are ended because the caller may have been either a refresh or a load-more.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Uncollects one item if the network is available. A 200 status removes the row locally. A
     * null body or another status reloads through requestData with the current page. A transport
     * failure resets to page 1 and reloads.
     */
    public void removeCollectionData(String goodsId, int position) {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils
                .getService()
                .getDosCollection(goodsId, 1) // 1 表示取消收藏
                .enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        CollectModel body = response.body();
                        if (body == null) {
                            ToastUtil.toast("取消收藏失败");
                            requestData();
                            return;
                        }
                        if (body.getStatus() == 200) {
                            deleteItem(position);
                        } else {
                            requestData();
                            ToastUtil.toast(body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectModel> call, Throwable t) {
                        page = ORIGINAL_PAGE;
                        requestData();
                        Log.d("CollectionFragment", t.toString());
                    }
                });
    }

    /**
     * Removes the row from the adapter, and shows the empty layout once the last row is gone.
     */
    private void deleteItem(int position) {
        adapter.remove(position);
        if (adapter.getData().size() == 0) {
            setEmptyView(true);
        }
    }
}
