/*
 * Settings screen whose content and most actions live in SettingCtrl, bound to the layout. A click
 * on layout6 goes on to toTaoBao only when Util.isSetCode returns true. For a logged-in user whose
 * stored authorization status is 1, toTaoBao shows an authorization dialog, requests authorization
 * data with getAuth and calls Util.loginOutBaichuan. An "INDEX_AUTHORIZATION" event carrying true
 * refreshes user info and dismisses that dialog. Each resume reloads the controller's data and
 * authorization state and refreshes user info.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ali.auth.third.ui.context.CallbackContext;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivitySettingBinding;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 系统设置界面
 */
public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;
    private SettingCtrl ctrl;
    private boolean isLand;
    /**
     * Created once in onCreate and shared by toTaoBao, which shows it, and the bus observer, which
     * dismisses it.
     */
    private CommAuthorizaDialog authorizaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand",false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        ctrl = new SettingCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.SETTING);
        authorizaDialog = new CommAuthorizaDialog(this);
       binding.layout6.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (Util.isSetCode(SettingActivity.this,"1")){
                   toTaoBao();
               }
           }
       });
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true acts; false leaves the dialog open.
                if (aBoolean) {
                    Util.refreshUserInfo();
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    public void toTaoBao(){
        // Proceeds only when the stored "isLand" flag is true and a UserInfo is saved; otherwise
        // nothing happens.
        if ((boolean) SharedInfo.getInstance().getValue("isLand",false)){
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (userInfo!=null){
                // Status 1 starts authorization; any other status shows ctrl.authMsg instead.
                if (userInfo.getData().getTaobaoAuthorizationStatus()==1){
                    authorizaDialog.show();
                    //获取授权
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            String data = response.body().getData();
                            // The returned data string is handed to Util.setAuthorization along
                            // with this activity.
                            Util.setAuthorization(SettingActivity.this,data);
                        }
                    });
                    // Runs right after enqueueing, without waiting for getAuth's response.
                    Util.loginOutBaichuan(authorizaDialog,this);
                }else {
                    ToastUtil.toast(ctrl.authMsg);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen so data and authorization state pick up changes made
        // elsewhere.
        ctrl.req_data();
        ctrl.checkTaoBaoAuth();
        Util.refreshUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a cancelled request delivers empty result arrays
        if (requestCode == 1007 && grantResults.length > 0) {
            int g = grantResults[0];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
