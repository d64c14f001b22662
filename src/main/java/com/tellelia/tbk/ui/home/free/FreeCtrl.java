/*
 * Drives the free-goods list: it configures the refresh layout and a RecyclerView with a header
 * and a FreeAdapter, fetches pages from findAllGoodsFree, and handles item taps. req_data is the
 * entry for loading. It keeps the page number in pageSize, resets it to 1 on refresh, advances it
 * for load-more and steps it back when a load-more fails. handleLoadMoreData appends pages and
 * tells the adapter whether more can follow. A tap runs a chain of calls, checkHaveBuy and then
 * either getAuth or getPrivilegeGoodsFreeItemId, where each step reads the previous response's
 * status.
 */
package com.tellelia.tbk.ui.home.free;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.FreeAdapter;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.FreeModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivityFreeBinding;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
   /**
    * Flags passed to req_data: true replaces the list starting from the first page, false appends
    * the next page.
    */
   public static final boolean LOAD_MORE = false;
   public static final boolean REFRESH = true;
   private static final int ORIGINAL_PAGE_INDEX = 1;//起始页码
   private static final int PAGE_STEP = 20;//每页条数
   private ActivityFreeBinding binding;
   private FreeAdapter freeAdapter;
   private List<FreeModel.DataBean.ListBean> list = new ArrayList<>();
   private Context context;
   /**
    * pageSize holds the current page number, not a size; it starts at ORIGINAL_PAGE_INDEX and
    * moves with each request.
    */
   private int pageSize = ORIGINAL_PAGE_INDEX;

   public FreeCtrl(ActivityFreeBinding binding, Context context) {
      this.binding = binding;
      this.context = context;
      init();
      req_data(REFRESH);
   }

   private void init() {
      // The refresh layout's own load-more stays off; paging is driven by the adapter's load-more
      // listener registered below.
      binding.refreshLayout.setEnableLoadMore(false);
      binding.refreshLayout.setEnableAutoLoadMore(false);//是否在列表滚动到底部时自动加载更多
      binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

      binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
         list.clear();
         pageSize = ORIGINAL_PAGE_INDEX;
         req_data(REFRESH);
         // finishRefresh(100) ends the pull animation after 100 ms, regardless of when the request
         // answers.
         refreshLayout.finishRefresh(100);
      });
      binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
         pageSize++;
         req_data(LOAD_MORE);
         refreshLayout.finishLoadMore(100);
      });

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
      linearLayoutManager.setSmoothScrollbarEnabled(false);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      binding.lifeRec.setNestedScrollingEnabled(false);


      binding.lifeRec.setLayoutManager(linearLayoutManager);

      freeAdapter = new FreeAdapter(R.layout.free_rec_item2);
      freeAdapter.setEnableLoadMore(true);
      freeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
      // Registering this controller connects the adapter's end-of-list and item-tap events to
      // onLoadMoreRequested and onItemClick.
      freeAdapter.setOnLoadMoreListener(this, binding.lifeRec);
      freeAdapter.setOnItemClickListener(this);
      View headView = LayoutInflater.from(context).inflate(R.layout.free_layout_item, binding.lifeRec, false);
      freeAdapter.addHeaderView(headView);
      binding.lifeRec.setAdapter(freeAdapter);

      Util.refreshInfo(context);
      LinearLayout linearLayout = headView.findViewById(R.id.layout);
      // Taps on the header's layout open the free-goods web page through toWeb.
      linearLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            toWeb(view);
         }
      });
   }

   public void refreh() {
      Util.refreshUserInfo();
   }

   private void handleLoadMoreData(List<FreeModel.DataBean.ListBean> list) {
      // A full page, whose size equals PAGE_STEP (20), calls loadMoreComplete so the adapter may
      // ask again; a short page, say 7 items, or an empty one calls loadMoreEnd and stops further
      // load-more requests.
      if (list.size() > 0) {
         freeAdapter.addData(list);
         if (list.size() == PAGE_STEP) {
            freeAdapter.loadMoreComplete();
         } else {
            freeAdapter.loadMoreEnd();
         }
      } else {
         freeAdapter.loadMoreEnd();
      }
   }

   public void req_data(boolean refreash) {
      // Offline, a refresh returns silently, while a load-more is marked failed so the adapter
      // shows its failed state.
      if (!NetUtil.detectAvailable(context)) {
         if (!refreash) {
            freeAdapter.loadMoreFail();
         }
         return;
      }
      // Example: after pages 1 and 2 are shown, a load-more raises pageSize to 3 and requests 20
      // items of page 3; a refresh sets it back to 1.
      if (refreash) {
         pageSize = ORIGINAL_PAGE_INDEX;
      } else {
         pageSize++;
      }
      RetrofitUtils.getService().findAllGoodsFree(pageSize, PAGE_STEP).enqueue(new RequestCallBack<FreeModel>() {
         @Override
         public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
            // Only status 200 with non-null data counts as success; a refresh then replaces the
            // adapter's data through setNewData, and a load-more appends through
            // handleLoadMoreData.
            if (response.body().getStatus() == 200 && response.body().getData() != null) {
               List<FreeModel.DataBean.ListBean> list = response.body().getData().getList();
               if (refreash) {
                  freeAdapter.setNewData(list);
               } else {
                  handleLoadMoreData(list);
               }
               binding.refreshLayout.finishRefresh();
               binding.refreshLayout.finishLoadMore();
            } else {
               binding.refreshLayout.finishRefresh();
               binding.refreshLayout.finishLoadMore();
               // A failed load-more steps pageSize back, so the next attempt asks for the same
               // page: if page 3 fails, pageSize returns to 2 and the retry requests 3 again.
               if (!refreash) {
                  pageSize--;
               }
               freeAdapter.loadMoreFail();
            }
         }

         @Override
         public void onFailure(Call<FreeModel> call, Throwable t) {
            super.onFailure(call, t);
            Log.d("ssssssss", t.toString());
            if (!refreash) {
               pageSize--;
            }
            freeAdapter.loadMoreFail();
         }
      });
   }

   public void toWeb(View v) {
      // The address is HTML_URL1 plus a fixed path plus the query string from Util.parameter().
      WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newPersonFreeOfCharge/index.html" + Util.parameter(), "");
   }

   @Override
   public void onLoadMoreRequested() {
      req_data(LOAD_MORE);
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      FreeModel.DataBean.ListBean itemBean = (FreeModel.DataBean.ListBean) adapter.getData().get(position);

      if (itemBean.getIfLootAll() == 1) {//商品已抢完
         ToastUtil.toast("此商品已售完，看看其他商品吧！");
         return;
      }

      // The stored UserInfo supplies the user id for checkHaveBuy; each later request runs only
      // inside the previous response's callback.
      UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
      RetrofitUtils.getService().checkHaveBuy(entity.getData().getUserId()).enqueue(new RequestCallBack<CodeModel>() {
         @Override
         public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
            // Only status 515 continues, and any other status shows the server's message. After
            // that, a Taobao authorization status of 1 fetches a value passed to
            // Util.setAuthorization. Otherwise the goods are requested by goods id, 9 and activity
            // id, and a 200 reply goes to Util.setAuthorizationBuy.
            if (response.body().getStatus() == 515) {
               if (SharedInfo.getInstance().getEntity(UserInfo.class).getData().getTaobaoAuthorizationStatus() == 1) {
                  AlibcLogin.getInstance();
                  RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                     @Override
                     public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        Util.setAuthorization(Util.getActivity(view), response.body().getData());
                     }
                  });
               } else {
                  RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(itemBean.getGoodsId(), 9, itemBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                     @Override
                     public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                           Util.setAuthorizationBuy(Util.getActivity(view), response.body().getData());
                        } else {
                           ToastUtil.toast(response.body().getMsg());
                        }
                     }
                  });
               }
            } else {
               ToastUtil.toast(response.body().getMsg());
            }
         }
      });
   }
}
