/*
 * Lets the user submit an order number for binding and lists earlier binding requests with their
 * status. A submitted number goes through SearchOrderVM.requestOrderData, and its result arrives
 * on the order-info LiveData, whose observer shows the message and reloads the list from page 1.
 * List pages arrive on the status LiveData and are appended to mDatas, the same list the adapter
 * was built on, while refresh and load more move mPage. Rows with status 1 open MyOrderActivity
 * when tapped.
 */
package com.tellelia.tbk.ui.mine.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.CommonModel;
import com.tellelia.tbk.bean.UnboundedOrderList;
import com.tellelia.tbk.databinding.ActivitySearchOrderBinding;
import com.tellelia.tbk.dialog.SearchDialog;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity {


    private ActivitySearchOrderBinding mBinding;

    private SearchOrderVM mViewModel;
    private CommonRVAdapter<UnboundedOrderList.DataBean> mAdapter;
    /**
     * Backing list shared with mAdapter; the status observer appends to it, and each reload from
     * page 1 clears it first.
     */
    private List<UnboundedOrderList.DataBean> mDatas = new ArrayList<>();

    /**
     * Next page to request: reset to 1 on refresh and after each bind result, and raised by one on
     * load more.
     */
    private int mPage = 1;

    private final int mPageSize = 20;

    private TextWatcher watcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);

        // ViewModelProviders.of(this) returns the same SearchOrderVM across configuration changes,
        // so its LiveData may already hold values at this point.
        mViewModel = ViewModelProviders.of(this).get(SearchOrderVM.class);

        mBinding.setClick(new ProxyClick());

        initImmersionBar();

        // initAdapter must come before initData, because the observers and refresh listener set up
        // there use mAdapter.
        initAdapter();

        initData();
    }


    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

    }

    private void initData() {

        // Every bind result shows its message and then reloads the status list from page 1. mDatas
        // is cleared first because the status observer only appends.
        // A result already held when this screen starts belongs to an earlier bind and is skipped.
        final CommonModel earlierResult = mViewModel.getOrderInfoLiveData().getValue();
        mViewModel.getOrderInfoLiveData().observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(@Nullable CommonModel commonModel) {
                if (commonModel == earlierResult) {
                    return;
                }
                ToastUtil.toast(commonModel.getMsg());
                mPage = 1;
                mDatas.clear();
                mViewModel.requestStutasData(mPage, mPageSize);
            }
        });


        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows iv only while the field has text; because delete() empties the field, this
                // also hides iv after a clear.
                if (TextUtils.isEmpty(mBinding.etOrder.getText())) {
                    mBinding.iv.setVisibility(View.GONE);
                } else {
                    mBinding.iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mBinding.etOrder.addTextChangedListener(watcher);


        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setEnableRefresh(true);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Appends the next 20 rows; the indicator closes after 100 ms without waiting for
                // the reply.
                mPage++;
                mViewModel.requestStutasData(mPage, mPageSize);
                mBinding.refreshLayout.finishLoadMore(100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Clearing and notifying before the request empties the list on screen at once;
                // page 1 then refills it through the status observer.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                mViewModel.requestStutasData(mPage, mPageSize);
                mBinding.refreshLayout.finishRefresh(100);
            }
        });

        // A page already held when this screen starts was loaded earlier and is skipped; page 1 is
        // requested again below.
        final UnboundedOrderList earlierPage = mViewModel.getStatusData().getValue();
        mViewModel.getStatusData().observe(this, new Observer<UnboundedOrderList>() {
            @Override
            public void onChanged(@Nullable UnboundedOrderList model) {
                if (model == earlierPage) {
                    return;
                }

                if (model.getData() != null) {

                    List<UnboundedOrderList.DataBean> data = model.getData();

                    // Appending and then passing mDatas back to setNewData redraws the whole list
                    // with every page loaded so far; a null data field changes nothing.
                    mDatas.addAll(data);

                    mAdapter.setNewData(mDatas);

                }

            }
        });


        // Initial request for page 1 at 20 rows per page.
        mViewModel.requestStutasData(mPage, mPageSize);

    }


    private void initAdapter() {
        // The adapter is built on mDatas itself, so changes to that list appear once the adapter
        // is notified.
        mAdapter = new CommonRVAdapter<UnboundedOrderList.DataBean>(R.layout.item_order_detail, mDatas) {
            @Override
            public void setData(BaseViewHolder holder, UnboundedOrderList.DataBean item) {

                holder.setText(R.id.item_time, item.getOrderId());


                ImageView imageView = (ImageView) holder.getView(R.id.img);

                LinearLayout mRelativeLayout = (LinearLayout) holder.getView(R.id.layout);

                // Statuses 0, 1 and 2 each set their own label, and only status 1 shows the img
                // view, matching the click rule below.
                if (item.getStatus() == 0) {
                    holder.setText(R.id.item_points, "正在处理中");
                    imageView.setVisibility(View.GONE);
                } else if (item.getStatus() == 1) {
                    holder.setText(R.id.item_points, "绑定成功");
                    imageView.setVisibility(View.VISIBLE);
                } else if (item.getStatus() == 2) {
                    holder.setText(R.id.item_points, "绑定失败");
                    imageView.setVisibility(View.GONE);
                }

                mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only rows with status 1 open MyOrderActivity; taps on other rows do
                        // nothing.
                        if (item.getStatus() == 1) {

                            openActivity(MyOrderActivity.class);

                        }

                    }
                });


            }
        };

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        mBinding.searchRec.addItemDecoration(decoration);

        mBinding.searchRec.setNestedScrollingEnabled(false);
        mBinding.searchRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchRec.setAdapter(mAdapter);
    }


    /**
     * Click handlers handed to the layout through setClick, which lets the layout call them by
     * name.
     */
    public class ProxyClick {
        public void back() {

            finish();
        }

        //绑定事件！！！
        public void searchOrder() {

            // Runs only when Util.isFastClick() returns false, so rapid repeated taps send
            // nothing.
            if (!Util.isFastClick()) {

                String orderNumber = mBinding.etOrder.getText().toString();

                // An empty field shows a prompt and sends no request.
                if (TextUtils.isEmpty(orderNumber)) {
                    ToastUtil.toast("请输入正确的淘宝订单号");
                    return;
                }

                // The result arrives on the order-info LiveData, whose observer in initData shows
                // it and reloads the list.
                mViewModel.requestOrderData(orderNumber);

            }

        }


        public void delete() {


            mBinding.etOrder.setText("");


        }


        public void showDialog() {

            // A new dialog is created on each tap.
            SearchDialog dialog = new SearchDialog(getContext());

            dialog.show();

        }

    }


}
