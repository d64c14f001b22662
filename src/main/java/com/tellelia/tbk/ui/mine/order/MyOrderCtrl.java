/*
 * Drives one order-list screen. It wires the pull-to-refresh layout, the search button and a
 * NewMyOrderAdapter list, then loads page 1 straight from the constructor. Refresh resets pageNum
 * to 1 and calls req_data(true), which replaces the list; load more raises pageNum and calls
 * req_data(false), which appends. So pageNum is the state that both listeners and the request
 * share. Row buttons open the goods detail, launch the app or web page for the order's source, or
 * delete the order. A successful delete triggers a refresh that reloads page 1, and some response
 * statuses clear stored login data and start a new login.
 */
package com.tellelia.tbk.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.NewMyOrderAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CommonModel;
import com.tellelia.tbk.bean.MyOrderModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.MyOrderFragmentBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Works only on the views of the binding it is given, so it must be built after that binding is
 * inflated.
 */
public class MyOrderCtrl extends BaseCtrl {

    /**
     * Page that req_data asks for next, counted from 1, with 20 orders per request. Load more
     * raises it before sending, and req_data lowers it again when the request cannot be sent or
     * fails, so a retried load asks for the same page.
     */
    private int pageNum = 1;

    private Context context;
    private MyOrderFragmentBinding binding;
    private NewMyOrderAdapter newMyOrderAdapter;

    /**
     * Handler on the main looper; deleteOrder uses it to run autoRefresh on the UI thread after
     * the delete reply.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Filter values passed unchanged to every getMeOrderDetail call; only the constructor sets
     * them, from the fragment arguments.
     */
    private String tkStatus;
    private int orderType;

    public MyOrderCtrl(MyOrderFragmentBinding binding, Context context,String tkStatus,int orderType) {
        super(context);
        this.binding = binding;
        this.context = context;
       this.tkStatus=tkStatus;
       this.orderType=orderType;

        // init must run before req_data because the response callback writes into
        // newMyOrderAdapter and the layout views that init sets up.
        init();
        req_data(true);
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page; req_data(true) then replaces the adapter contents
                // instead of appending.
                pageNum = 1;
                req_data(true);
                // The indicator closes after 100 ms without waiting for the reply, so it does not
                // stay open when the request is skipped offline or fails.
                refreshLayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting. For example, page 3 becomes 4, and if the device is
                // offline or the call fails, req_data(false) sets it back to 3.
                pageNum += 1;
                req_data(false);
                refreshLayout.finishLoadMore(100);
            }
        });

        binding.searchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searhcIntent=new Intent(context, SearchOrderActivity.class);
                context.startActivity(searhcIntent);
            }
        });

        // The adapter's own load-more is turned off, so paging comes only from the refresh layout.
        newMyOrderAdapter = new NewMyOrderAdapter();
        newMyOrderAdapter.bindToRecyclerView(binding.lifeRec);
        newMyOrderAdapter.setEnableLoadMore(false);
        newMyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row model is read from the adapter's current data by position, so it is
                // whatever the last replace or append left there.
                MyOrderModel.DataBean itemGoodTips = (MyOrderModel.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The goods detail opens only for sources "C" and "B"; a tap on other sources
                    // does nothing.
                    case R.id.layout1:
                        if (itemGoodTips.getOrderSource().equals("C")||itemGoodTips.getOrderSource().equals("B")) {
                            CommoDetailActivity.callMe(context,String.valueOf(itemGoodTips.getGoodsId()),Constant.COMMON_DETAIL_ENTRY_FROM_RECEIVER,25);
                        }

                        break;
                    case R.id.sure:
                        intoTaoBao(itemGoodTips,position);
                        break;
                    // The list itself changes only through the refresh that follows a 200 reply to
                    // this delete.
                    case R.id.tv_delete:
                        deleteOrder(itemGoodTips.getOrderId(),itemGoodTips.getGoodsId(),itemGoodTips.getOrderSource());
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(newMyOrderAdapter);
    }


    /**
     * Acts only for order status "12" or "22"; other statuses do nothing. For each known source it
     * launches that package when Util.checkApkExist finds it, and otherwise opens the source's
     * site in WebActivity. Source "B" tries two packages before the web page, and an unknown
     * source does nothing. FLAG_ACTIVITY_NEW_TASK is set so the launch works even when context is
     * not an Activity.
     */
    private void intoTaoBao(MyOrderModel.DataBean itemGoodTips,int position){
        if (itemGoodTips.getOrderStatus().equals("12") || itemGoodTips.getOrderStatus().equals("22")) {
            if (itemGoodTips.getOrderSource().equals("C") || itemGoodTips.getOrderSource().equals("E")) {
                if (Util.checkApkExist(context, "com.taobao.taobao")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.callMe(context,"https://www.taobao.com/","");
                }


            } else if (itemGoodTips.getOrderSource().equals("B")) {
                if (Util.checkApkExist(context, "com.tmall.wireless")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tmall.wireless");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (Util.checkApkExist(context, "com.taobao.taobao")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    WebActivity.callMe(context,"https://www.tmall.com/","");
                }
            } else if (itemGoodTips.getOrderSource().equals("J")) {
                if (Util.checkApkExist(context, "com.jingdong.app.mall")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.callMe(context,"https://www.jd.com/","");
                }
            } else if (itemGoodTips.getOrderSource().equals("P")) {
                if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.callMe(context,"https://mobile.yangkeduo.com/","");
                }
            }
        }
    }


    //删除订单
    private void deleteOrder(String orderId,String goodsId,String orderSource) {
        // With no network nothing is sent and no message is shown.
        if (!NetUtil.detectAvailable(context)) {

        } else {
            Call<CommonModel> deleteOrder = RetrofitUtils.getService().deleteOrder(orderId,goodsId,orderSource);
            deleteOrder.enqueue(new RequestCallBack<CommonModel>() {
                @Override
                public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                    // On 200 the list reloads from page 1 through autoRefresh, which fires the
                    // refresh listener set in init. On 400 the server message is shown, and other
                    // statuses are ignored.
                    if (response.body().getStatus() == 200) {
                        mHandler.post(() -> {
                            binding.refreshLayout.autoRefresh();
                        });

                    } else if (response.body().getStatus() == 400) {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }
            });
        }

    }


    /**
     * isTab true replaces the list (first load, refresh, and the reload after a delete); false
     * appends the next page. Each call asks for 20 orders of page pageNum with the stored filters.
     */
    public void req_data(boolean isTab) {
        if (!NetUtil.detectAvailable(context)) {
            // Offline, a load more undoes its pageNum increase; a replace load leaves pageNum at
            // 1.
            if (!isTab && pageNum > 1) pageNum -= 1;
            return;
        } else {
            Call<MyOrderModel> orderModelCall = RetrofitUtils.getService().
                    getMeOrderDetail(tkStatus, pageNum, 20,orderType);
            orderModelCall.enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    if (response.body().getStatus() == 200) {

                        // layout3 is the empty view. It is shown when a 200 response that replaces
                        // the list carries a null or empty list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            binding.layout3.setVisibility(View.GONE);
                        } else if (isTab) {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        // Each entry gets item type 2 when getItemTop() is 7 and 1 otherwise,
                        // before the list reaches the adapter. A 200 reply with null data changes
                        // no rows.
                        if (response.body().getData() != null) {
                            List<MyOrderModel.DataBean> listcart = response.body().getData();
                            for (int i = 0; i < listcart.size(); i++) {
                                if (listcart.get(i).getItemTop() == 7) {
                                    listcart.get(i).setItemType(2);
                                    MyOrderModel.DataBean itemGoodTips = new MyOrderModel.DataBean(2);

                                } else {
                                    listcart.get(i).setItemType(1);
                                    MyOrderModel.DataBean itemGoodTips = new MyOrderModel.DataBean(1);

                                }
                            }
                            // Replace for refresh, append for load more. An empty appended page
                            // adds nothing and leaves the empty view as it was.
                            if (isTab) {
                                newMyOrderAdapter.setNewData(listcart);
                            } else {
                                newMyOrderAdapter.addData(listcart);
                            }
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageNum == 1) {
                            newMyOrderAdapter.setNewData(null);
                            newMyOrderAdapter.notifyDataSetChanged();
                            binding.layout3.setVisibility(View.VISIBLE);
                        }

                    }

                    // Statuses 301 and 302 remove the stored user, token and login keys from
                    // SharedInfo and start a new login through Util. This check runs after the 200
                    // and 201 branches and independently of them.
                    if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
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
                public void onFailure(Call<MyOrderModel> call, Throwable t) {
                    Log.d("sssssssssss", t.toString());
                    // Same rollback as offline: a failed append frees its page number for the next
                    // load more.
                    if (!isTab && pageNum > 1) pageNum -= 1;
                }
            });
        }

    }

}
