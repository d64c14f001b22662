/*
 * Provides one shared instance that sends order-related Retrofit calls asynchronously. Each method
 * writes the success response body into the MutableLiveData that the caller passes in, and callers
 * observe that LiveData for the result. Only onSuccess is overridden here, so other outcomes are
 * left to RequestCallBack.
 */
package com.tellelia.tbk.ui.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.tellelia.tbk.bean.CommonModel;
import com.tellelia.tbk.bean.UnboundedOrderList;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;

import retrofit2.Call;
import retrofit2.Response;

public class HttpRequestManager {

    /**
     * The instance is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static HttpRequestManager mInstance = new HttpRequestManager();

    private HttpRequestManager() {
        //默认构造器，修饰符用private，防止用户实例化
    }

    public static HttpRequestManager getInstance() {
        return mInstance;
    }

    //查订单
    public void getOrderInfo(MutableLiveData<CommonModel> response, String orderNbr) {
        Call<CommonModel> call = RetrofitUtils.getService().searchOrder(orderNbr);
        call.enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response1) {
                // setValue must be called on the main thread, and Retrofit on Android delivers
                // enqueue callbacks there by default.
                response.setValue(response1.body());
            }
        });
    }

    //获取未绑定订单列表
    public void getSearchList(MutableLiveData<UnboundedOrderList> response, int page, int pageSize) {
        // page and pageSize go to the service unchanged, with no range checking here.
        Call<UnboundedOrderList> call = RetrofitUtils.getService().getUnboundedOrderList(page, pageSize);
        call.enqueue(new RequestCallBack<UnboundedOrderList>() {
            @Override
            public void onSuccess(Call<UnboundedOrderList> call, Response<UnboundedOrderList> response1) {
                response.setValue(response1.body());
            }
        });
    }
}
