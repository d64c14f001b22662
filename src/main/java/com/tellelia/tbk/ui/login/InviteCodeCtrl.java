/*
 * Backs the invite-code screen: it prefills the code field with a scanned value and keeps the next
 * button's look and clickability in step with the field's text. Next chains two requests. The code
 * is activated first, and only on status 200 is a user token fetched for the stored "Unionid".
 * That token is saved as "Authorization" and MainActivity is opened with a tab index chosen from
 * loginType. tourist skips both requests and opens MainActivity directly.
 */
package com.tellelia.tbk.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.UserTokenModel;
import com.tellelia.tbk.databinding.ActivityInvitCodeBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.remote.RetrofitUtils1;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class InviteCodeCtrl extends BaseCtrl {

    private ActivityInvitCodeBinding binding;
    private InvitCodeActivity activity;
    private String result;
    private String loginType;
    private Context mContext;

    public InviteCodeCtrl(Context mContext, ActivityInvitCodeBinding binding, InvitCodeActivity
            activity, String result, String loginType) {
        super(mContext);
        this.mContext = mContext;
        this.binding = binding;
        this.activity = activity;
        this.result = result;
        this.loginType = loginType;
        // init runs last because it reads result and binding, which must already be assigned.
        init();
    }

    private void init() {
        if (StringUtil.isNotNull(result)) {
            // The text is set before the watcher is attached, so checkCode is called directly for
            // the prefilled value.
            binding.etCode.setText(result);
            String s = result;
            checkCode(s);
        }
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String ss = s.toString();
                // This runs on every edit, so clearing the field makes the button gray and
                // unclickable again.
                checkCode(ss);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkCode(String ss) {
        // The button is red and clickable only when StringUtil.isNotNull accepts the text.
        if (StringUtil.isNotNull(ss)) {
            binding.btnNext.setClickable(true);
            binding.btnNext.setBackgroundResource(R.mipmap.icon_invite_red);
        } else {
            binding.btnNext.setBackgroundResource(R.mipmap.icon_invite_gary);
            binding.btnNext.setClickable(false);
        }
    }

    /*
     *  跳转首页
     * */
    public void goIndex(View view) {

        // Read before the first request, so the token call uses the Unionid saved at this moment.
        String unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        // The code sent is the field's text with surrounding whitespace trimmed; for example, "
        // AB12 " is sent as "AB12".
        RetrofitUtils.getService().getActivation(binding.etCode.getText().toString().trim())
                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            RetrofitUtils1.getService().getUserToken(unionid).enqueue(new RequestCallBack<UserTokenModel>() {
                                @Override
                                public void onSuccess(Call<UserTokenModel> call, Response<UserTokenModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        // Stored as the token type, a space, then the access
                                        // token; with token type "Bearer" and token "abc", the
                                        // value is "Bearer abc".
                                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken_type() + " " + response.body().getData().getAccess_token());
                                        // Navigation runs only when Util.isFastClick returns
                                        // false; otherwise the token is still saved but the screen
                                        // stays open.
                                        if (!Util.isFastClick()) {

                                            Bundle bundle = new Bundle();
                                            // The login type picks the MainActivity extra: "2"
                                            // gives 3, "5" gives 2 and "10" gives 0; any other
                                            // type opens nothing, and this screen only finishes.
                                            if (loginType.equals("2")) {
                                                bundle.putInt("MainActivity", 3);
                                                openActivityCleanTop(MainActivity.class, bundle);
                                                activity.finish();
                                            }
                                            if (loginType.equals("5")) {
                                                bundle.putInt("MainActivity", 2);
                                                openActivityCleanTop(MainActivity.class, bundle);
                                                activity.finish();
                                            }
                                            if (loginType.equals("10")) {
                                                bundle.putInt("MainActivity", 0);
                                                openActivityCleanTop(MainActivity.class, bundle);
                                                activity.finish();
                                            }
                                            // Reached in every branch, so the screen closes even
                                            // when no type matched.
                                            activity.finish();
                                        }
                                    }else {
                                        // A non-200 status or missing data shows the server's
                                        // message and leaves the user on this screen.
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }
                            });
                        }else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }
                });

    }

    /*
     *  游客试用
     * */
    public void tourist(View view) {
        // Finishes this screen first, then opens MainActivity through openActivityCleanTop with no
        // tab extra.
        if (!Util.isFastClick()) {
            activity.finish();
            openActivityCleanTop(MainActivity.class);
        }
    }
}
