/*
 * Shows the detail screen for one commodity, which arrives either as a serialized bean in the
 * intent or as an item id that must be fetched over the network. The id comes from extras or from
 * a Uri. Once a bean is known, setCtrl builds CommoDetailCtrl around the data-binding layout.
 * getData runs on each resume and after a fetch; it pushes the stored isLand flag to the
 * controller and asks it to load data when a network is available. A LiveDataBus flag observed
 * during creation decides whether a collection-delete event is posted on destroy.
 */
package com.tellelia.tbk.ui.home.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ali.auth.third.ui.context.CallbackContext;
import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.databinding.ActivityCommoDetailBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class CommoDetailActivity extends BaseActivity {

    private ActivityCommoDetailBinding binding;
    private CommoDetailCtrl ctrl;
    private String itemId;
    private int type;
    private NewCommoDetailModel recordsBean;
    /**
     * Launches with no extras, so onCreate falls to initJumpData and, without a Uri, ends with
     * type 0 and itemId null.
     */
    public static void callMe(Context context) {
        context.startActivity(new Intent(context, CommoDetailActivity.class));
    }

    /**
     * The id is stored under "itemid", which onCreate reads back together with type and jumpType.
     */
    public static void callMe(Context context, String  itemId,int type,int jumpType) {
        Intent intent=new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid",itemId);
        intent.putExtra("type",type);
        intent.putExtra("jumpType",jumpType);
        context.startActivity(intent);
    }
    /**
     * The source string goes under the "itemid" key, so onCreate takes the extras branch; with no
     * "type" extra, type is read as 0.
     */
    public static void callMe(Context context,NewCommoDetailModel.DataBeanX.DataBean recordsBean,String source,int jumpType) {
        Intent intent=new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid",source);
        intent.putExtra("CommoDetail", recordsBean);
        intent.putExtra("jumpType",jumpType);
        context.startActivity(intent);
    }

    private int jumpType;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    /**
     * Read from SharedInfo in getData, handed to the controller when it is built and updated on
     * every resume.
     */
    private boolean isLand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the observer before super.onCreate, with this activity as lifecycle owner, so
        // LiveData removes it when the activity is destroyed.
        initLiveDataBus();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commo_detail);
        registereLoadSir(binding.haveDataView);
        mLoadService.showCallback(LoadingCallback.class);
        // A null "itemid" extra means the start came from a Uri or from the no-argument callMe;
        // otherwise all three extras are read, with missing ints defaulting to 0.
        if (getIntent().getStringExtra("itemid") == null) {
            initJumpData(getIntent());
        } else {
            type = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            jumpType = getIntent().getIntExtra("jumpType", 0);
        }
        //  动态设置 banner 的宽高 1：1
        int withd = this.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.bannerLayout.getLayoutParams();
        // Height is set to the screen width in pixels, e.g. a 1080-pixel-wide screen gives a
        // 1080x1080 banner.
        layoutParams.height = withd;
        Log.d("widh", withd + "");
        binding.bannerLayout.setLayoutParams(layoutParams);
        // These jump types only carry an item id, so the detail has to be fetched
        if (type == Constant.COMMON_DETAIL_ENTRY_FROM_HISTORY || type == Constant.COMMON_DETAIL_ENTRY_FROM_WEB || type == Constant.COMMON_DETAIL_ENTRY_FROM_RECEIVER) {
            getDetail(itemId);
        } else {
            // The bean path already has its data, so the loading placeholder is cleared at once;
            // setCtrl builds nothing when the "CommoDetail" extra is missing.
            mLoadService.showSuccess();
            dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
            setCtrl();
        }
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                .init();//toolBar 表示 状态栏下面的内容
    }

    private void initLiveDataBus() {
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    isDisCollection = aBoolean;
                }
            }
        });
    }

    private void setCtrl() {
        if (dataBean != null) {
            FragmentManager fm = getSupportFragmentManager();
            ctrl = new CommoDetailCtrl(binding, this, dataBean, itemId, isLand, fm,jumpType);
            binding.setCtrl(ctrl);
        }
    }

    private void getDetail(String dataId) {
        // A null id cannot be fetched, so the user is told and the screen is closed.
        if (dataId == null) {
            ToastUtil.toast("订单错误");
            finish();
            return;
        }
        RetrofitUtils.getService()
                .getDetail(dataId)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {

                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        // Status 200 with non-null data is the only success case; any other status
                        // shows the server's message and closes the screen.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            mLoadService.showSuccess();
                            NewCommoDetailModel.DataBeanX recordsBean = response.body().getData();
                            // Only the first record is used. An empty list clears the loading view
                            // but builds no controller, so later getData calls only toggle the
                            // network views.
                            if (response.body().getData().getData().size()>0) {
                                dataBean = recordsBean.getData().get(0);
                                setCtrl();
                                // Called here because onResume has usually already run while ctrl
                                // was still null.
                                getData();
                            }
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                        // Any transport failure closes the screen after a toast.
                        ToastUtil.toast("网络错误");
                        finish();
                    }
                });
    }

    private void initJumpData(Intent intent) {
        if (intent == null)
            return;

        // Only a Uri changes state: it switches to the web entry type and takes the id from the
        // "itemId" query parameter. An intent without data leaves both fields as they were.
        Uri uri = intent.getData();

        Log.d("sssssssssssss",uri+"ss");
        if (uri != null) {
            type = Constant.COMMON_DETAIL_ENTRY_FROM_WEB;
            itemId = uri.getQueryParameter("itemId");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes type and itemId for a reused instance; the onResume that follows then calls
        // getData on the existing controller.
        initJumpData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Read on every call so that a stored change reaches the controller; defaults to false.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null)
            ctrl.setLand(isLand);
        // With a network, the data view is shown only once a controller exists; without one, the
        // no-network view replaces it whether or not there is a controller.
        if (NetUtil.detectAvailable(this)) {
            if (ctrl != null) {
                ctrl.req_data();
                binding.noNetView.setVisibility(View.GONE);
                binding.haveDataView.setVisibility(View.VISIBLE);
            }

        } else {
            binding.noNetView.setVisibility(View.VISIBLE);
            binding.haveDataView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to CallbackContext after the base class handles it.
        CallbackContext.onActivityResult(requestCode, resultCode,
                data);
    }

    /**
     * Last value seen on the IS_DIS_COLLECTION channel; null posts are ignored, so it keeps its
     * previous value.
     */
    private boolean isDisCollection;

    @Override
    protected void onDestroy() {
        // Only a true flag is broadcast on DETAIL_TO_COLLECTION_DELETE, and it is sent before the
        // base class tears the activity down.
        if (isDisCollection)
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).postValue(isDisCollection);
        super.onDestroy();
    }
}
