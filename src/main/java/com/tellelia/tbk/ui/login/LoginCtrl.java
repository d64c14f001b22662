/*
 * Drives the login screen's buttons through data binding. swith asks the server whether phone
 * login is enabled and shows that button only for a matching app version. init highlights the
 * agreement link and shows the loading view for type "3". weChatLogin sends a WeChat authorization
 * request tagged by login type, cancle returns to the caller and toPhone switches to phone login.
 * These three close LoginActivity, though weChatLogin does so only when WeChat is installed.
 */
package com.tellelia.tbk.ui.login;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.SwithModel;
import com.tellelia.tbk.databinding.ActivityLoginBinding;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainCtr;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCtrl extends BaseCtrl {
    private ActivityLoginBinding binding;
    private LoginActivity context;
    private String type;
    public ObservableField<Integer> state = new ObservableField<>();
    public ObservableField<Integer> AndroidVersion = new ObservableField<>();
    private String phone;


    public LoginCtrl(ActivityLoginBinding binding, LoginActivity context, String type, String phone) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.type = type;
        this.phone = phone;
        swith();
        init();
    }

    public LoginCtrl(ActivityLoginBinding binding, LoginActivity context, String type) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.type = type;
    }

    private void init() {
        // 微信授权登录
        if (type.equals("3")) {
            String code = (String) SharedInfo.getInstance().getValue("baseResp_code", "");
            binding.load.setVisibility(View.VISIBLE);
        }

//        设置部分文字颜色
        SpannableString spannableString = new SpannableString("登录即代表您同意“用户协议”");
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.text2.setText(spannableString);
    }

    public void swith() {

        RetrofitUtils.getService().getPhoneLoginSwitch(1)
                .enqueue(new RequestCallBack<SwithModel>() {
                    @Override
                    public void onSuccess(Call<SwithModel> call, Response<SwithModel> response) {
                        if (response.body().getStatus() == 200) {
                            PackageInfo info = null;
                            try {
                                info = context.getApplicationContext().getPackageManager().getPackageInfo(
                                        context.getPackageName(), 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The button changes only when the installed versionCode equals the
                            // server's AndroidVersion. For example, with both at 12, state 2 shows
                            // it and any other state hides it; with 12 against 13, the earlier
                            // visibility stays.
                            if (info.versionCode == response.body().getData().getAndroidVersion()) {
                                if (response.body().getData().getState() == 2) {
                                    binding.phoneLogin.setVisibility(View.VISIBLE);
                                } else {
                                    binding.phoneLogin.setVisibility(View.GONE);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SwithModel> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failure is logged after the base callback's own handling, and the
                        // button's visibility is left unchanged.
                        Log.d("sssssss", t.toString());
                    }
                });

    }


    public void cancle(View v) {
        //返回首页
        if (type.equals("5") || type.equals("4")) {
            MainCtr.setCheck(0);
        }
        context.finish();
    }

    public void toPhone(View v) {
        PhoneLoginActivity.callMe(context);
        context.finish();
    }

    public void weChatLogin(View v) {
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for access to the user's profile, and the state value is
            // echoed back unchanged in the response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";

            // The transaction tag travels with the request and returns in WeChat's response,
            // marking which flow started the login. Type "2" uses the saved phone as its tag, and
            // a type with no branch leaves the tag unset.
            if (type.equals("1")) {
                req.transaction = "welogin";
            } else if (type.equals("2")) {
                req.transaction = phone;
            } else if (type.equals("4")) {
                req.transaction = "welogin2";
            }else if(type.equals("5")){
                req.transaction = "homedialog";
            }else if(type.equals("10")){
                req.transaction = "commdetail";
            }
            MyApplication.getApi().sendReq(req);
            // LoginActivity closes as soon as the request is sent, without waiting for WeChat's
            // reply.
            context.finish();
        }
    }


    /**
     * 用户协议
     */
    public void toAgreement(View v) {
        // Opens the agreement in WebActivity without closing the login screen, so the user comes
        // back to it afterwards.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "protocol/syxy.html" + Util.parameter(), context.getResources().getString(R.string.mine_agreement));
    }

}
