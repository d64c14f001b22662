/*
 * Drives the subsidy detail list and the balance header. init wires pull-to-refresh, footer
 * load-more, the RecyclerView adapter and the withdraw button, and getData fetches pages of 20
 * subsidy records plus the account balance. pageNum is the only paging state: a refresh sets it to
 * 1, load-more increments it before the request, and some failures roll it back. The load-state
 * layer starts on the empty view and switches to content once a non-empty page arrives.
 */
package com.tellelia.tbk.ui.mine.butie;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.core.LoadService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.SubsidyDetailAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.BalanceModel;
import com.tellelia.tbk.bean.SubsiModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivitySubsidyDetailBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubsidyDetailkCtrl extends BaseCtrl  {
    private ActivitySubsidyDetailBinding binding;
    private Context context;
    public LoadService mLoadService;
    private SubsidyDetailAdapter adapter;
    /**
     * Number of the page last requested; getData sets or increments it before sending, so it is 1
     * right after a refresh.
     */
    private int pageNum = 1;

    public SubsidyDetailkCtrl(ActivitySubsidyDetailBinding binding, Context context, LoadService mLoadService) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.mLoadService = mLoadService;
        init();
    }

    private void init() {
        // Starts on the empty view, so nothing shows until a successful non-empty response calls
        // showSuccess.
        mLoadService.showCallback(EmptyCallback.class);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1 ;
            getData(true);
            // Ends the spinner after 100 ms without waiting for the request, which completes later
            // on its own.
            refreshlayout.finishRefresh(100);
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // false makes getData increment pageNum, e.g. from 1 to 2, and append the returned
                // rows.
                getData(false);

                refreshlayout.finishLoadMore(100);
            }
        });
        adapter = new SubsidyDetailAdapter(R.layout.subsidy_detail_rec);
        adapter.bindToRecyclerView(binding.taskRec);
        // The adapter's own load-more is off because paging is driven by the refresh layout's
        // footer.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        if (binding.taskRec != null) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.addItemDecoration(divider);
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(adapter);
        }
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick()) {
                openActivity(WithdrawDetailActivity.class);
                }
            }
        });

    }
    /**
     * 获取补贴明细
     */
    public void  getData(boolean isNeedFresh){
        // Without a network nothing is sent and pageNum is left as it was; only a toast is shown.
        if (NetUtil.detectAvailable(context)) {
            if (!isNeedFresh) {
                pageNum++;
            } else {
                pageNum = 1;
            }
            RetrofitUtils.getService().getFindList(20,pageNum).enqueue(new RequestCallBack<SubsiModel>() {
                @Override
                public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                    // A 200 status with an empty list falls to the else branch: on a refresh it
                    // shows the empty view, and on load-more the incremented pageNum is kept.
                    if (response.body().getStatus()==200 && response.body().getData().size() != 0){
                        mLoadService.showSuccess();
                        List<SubsiModel.DataBean> data = response.body().getData();
                        if (isNeedFresh) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }

                    } else {
                        // Only a non-200 status undoes the increment, e.g. a rejected request for
                        // page 3 returns pageNum to 2 so the next load-more asks for page 3 again.
                        if (!isNeedFresh && response.body().getStatus() != 200) {
                            pageNum--;
                        }
                        if (isNeedFresh) {  //如果没数据就显示空布局
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubsiModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord",t.toString());
                    // A network failure on load-more rolls pageNum back the same way; a failed
                    // refresh leaves it at 1.
                    if (!isNeedFresh) {
                        pageNum--;
                    }
                }
            });
            // The balance is fetched only when a UserInfo is stored; the list request above is
            // already queued either way.
            if ((UserInfo) SharedInfo.getInstance().getEntity(UserInfo.class) == null) return;
            //获取余额
            RetrofitUtils.getService().getBalance().enqueue(new RequestCallBack<BalanceModel>() {
                @Override
                public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                    if (response.body().getStatus()==200) {
                        // The balance figure uses a font loaded from the app's assets, applied
                        // each time a successful balance response arrives.
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
                        binding.money.setTypeface(typeface);
                        binding.money.setText(NumFormat.getNum(response.body().getData().getBalanceAmount()));
                    }
                }

                @Override
                public void onFailure(Call<BalanceModel> call, Throwable t) {

                }
            });
        }else {

                    ToastUtil.toast("请检查网络连接！");

        }
    }
}
