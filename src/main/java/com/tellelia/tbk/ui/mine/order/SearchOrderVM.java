/*
 * Keeps the two LiveData streams that SearchOrderActivity observes, creating each on first access,
 * and forwards each request to HttpRequestManager together with the matching LiveData. Because the
 * ViewModel outlives configuration changes, their last values stay held across them.
 */
package com.tellelia.tbk.ui.mine.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tellelia.tbk.bean.CommonModel;
import com.tellelia.tbk.bean.UnboundedOrderList;

public class SearchOrderVM extends ViewModel {

    private MutableLiveData<CommonModel> orderInfoLiveData;


    private MutableLiveData<UnboundedOrderList> statusData;

    /**
     * Created on first call, so observers and requests made at any later point all share this one
     * instance.
     */
    public MutableLiveData<CommonModel> getOrderInfoLiveData() {
        if (orderInfoLiveData == null) {

            orderInfoLiveData = new MutableLiveData<>();

        }
        return orderInfoLiveData;
    }


    public MutableLiveData<UnboundedOrderList> getStatusData() {
        if (statusData == null) {

            statusData = new MutableLiveData<>();

        }
        return statusData;
    }


    public void requestOrderData(String orderId) {

        HttpRequestManager.getInstance().getOrderInfo(getOrderInfoLiveData(), orderId);

    }


    public void requestStutasData(int page, int pageSize) {

        HttpRequestManager.getInstance().getSearchList(getStatusData(), page, pageSize);

    }

}
