/*
 * Loads the user's feedback list in pages of 20 and shows it through MyFeedAdapter. requestData is
 * the single entry point: a refresh asks for page 1 and replaces the rows, otherwise it asks for
 * the next page and passes the rows to handleLoadMoreData, which tells the adapter whether more
 * pages may follow. page is the only paging state, and the load-state layer inherited from
 * BaseCtrl shows loading, empty or no-network views over the list. Status 500 and network failures
 * mark load-more as failed; status 201 marks the end.
 */
package com.tellelia.tbk.ui.mine.feed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.MyFeedAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.OpinionListModel;
import com.tellelia.tbk.databinding.ActivityMyFeedBackBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.status.NoNetCallback;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的意见反馈CTR
 */
public class MyFeedBackCtrl extends BaseCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityMyFeedBackBinding binding;
    private Context context;
    /**
     * Last requested page: 0 until the first request, then 1 after a refresh and one higher per
     * load-more.
     */
    private int page;
    private MyFeedAdapter adapter;
    private static final int ORIGINAL_PAGE_INDEX = 1;

    public MyFeedBackCtrl(ActivityMyFeedBackBinding binding, Context context, LoadService mLoadService) {
        super(context);
        this.binding = binding;
        this.context = context;
        // mLoadService is not declared in this class, so this sets the field inherited from
        // BaseCtrl.
        this.mLoadService = mLoadService;
        init();
    }

    private void init() {
        // The refresh layout handles only pull-to-refresh; paging goes through the adapter's
        // load-more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestData(true);
            // Ends the refresh animation after 100 ms, independent of when the request finishes.
            binding.refreshLayout.finishRefresh(100);
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.feedRec.setLayoutManager(layoutManager1);

        adapter = new MyFeedAdapter(R.layout.feed_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this, binding.feedRec);
        adapter.setOnItemClickListener(this);
        adapter.setAutoLoadMoreSize(20);
        binding.feedRec.setAdapter(adapter);


    }

    @Override
    public void onLoadMoreRequested() {

    }

    //获取我的反馈列表
    public void requestData(boolean isRefresh) {
        // Uses page from the previous request, so the very first call (page 0) shows no loading
        // view, while a later refresh or the load-more right after page 1 does.
        if (page == ORIGINAL_PAGE_INDEX) {
            mLoadService.showCallback(LoadingCallback.class);
        }
        // Without network page stays unchanged and the no-network view is shown.
        if (NetUtil.detectAvailable(context)) {
            // E.g. a refresh followed by two load-mores requests pages 1, 2 and 3.
            page = isRefresh ? ORIGINAL_PAGE_INDEX : page + 1;
            RetrofitUtils.getService().getOpinionList(page, 20)
                    .enqueue(new RequestCallBack<OpinionListModel>() {
                        @Override
                        public void onSuccess(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                            stopLoading();
                            // A 200 response with null data leaves the list unchanged.
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    List<OpinionListModel.DataBean> data = response.body().getData();
                                    if (isRefresh) {
                                        adapter.setNewData(data);
                                    } else {
                                        handleLoadMoreData(data);
                                    }
                                }
                            } else if (response.body().getStatus() == 500) {
                                // Rows already shown stay, and page keeps its incremented value.
                                adapter.loadMoreFail();

                            } else if (response.body().getStatus() == 201) {
                                // Status 201 means no more rows; when it happens on page 1 the
                                // empty view also covers the list.
                                adapter.loadMoreEnd();
                                if (page == ORIGINAL_PAGE_INDEX) {
                                    mLoadService.showCallback(EmptyCallback.class);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<OpinionListModel> call, Throwable t) {
                            super.onFailure(call, t);
                            stopLoading();
                            Log.d("ssssssssss", t.toString());
                            // A network failure is reported to the adapter the same way as status
                            // 500.
                            adapter.loadMoreFail();
                        }
                    });
        } else {
            mLoadService.showCallback(NoNetCallback.class);
        }
    }


    /**
     * Decides from the page size whether more pages may follow: a full page of 20 calls
     * loadMoreComplete, while e.g. 7 rows or an empty page call loadMoreEnd.
     */
    private void handleLoadMoreData(List<OpinionListModel.DataBean> data) {
        if (data.size() > 0) {
            adapter.addData(data);
            if (data.size() == 20) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
