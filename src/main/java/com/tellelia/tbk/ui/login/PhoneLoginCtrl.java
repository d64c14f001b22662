/*
 * Controls the phone-number login screen. A text watcher keeps isEnable false while the phone
 * field is empty, getCode requests a code, and Login checks both fields before signing in. A
 * successful sign-in runs two chained requests. The code login stores the user and registers a
 * push alias, then a token request keyed by the returned unionid decides whether that stored login
 * is kept. Each exit path finishes the hosting activity, toward MainActivity, LoginActivity or
 * InvitCodeActivity, and repeated getCode calls share the timer field so each new request cancels
 * the previous timer.
 */
package com.tellelia.tbk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.UserTokenModel;
import com.tellelia.tbk.databinding.ActivityPhoneLoginBinding;
import com.tellelia.tbk.receiver.TagAliasOperatorHelper;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.remote.RetrofitUtils1;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.utils.ContextHolder;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.RegularUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginCtrl {
    /**
     * Starts true, so the bound control is enabled before anything is typed. After that the
     * watcher keeps it in step with whether the phone field is empty.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<Boolean>(true);
    private TextWatcher watcher;
    private ActivityPhoneLoginBinding binding;
    private Context context;
    /**
     * Set by getCode to the timer of the latest code request, so that the next request can cancel
     * it.
     */
    Timer timer;
    private PhoneLoginActivity activity;

    public PhoneLoginCtrl(ActivityPhoneLoginBinding binding, Context context, PhoneLoginActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        init();
    }

    private void init() {
        //监听登陆手机号的变化
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the new text at this point. A
                // space-only entry counts as non-empty here, although Login trims it and rejects
                // it.
                if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
                    isEnable.set(false);
                } else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.phoneEt.addTextChangedListener(watcher);
    }

    /**
     * 取消登陆
     */
    public void cancle(View view) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes the
        // activities above it in the task. finish then removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        activity.finish();
    }

    public void toPhone(View view) {
        // Hands over to LoginActivity with "1" and closes this screen, so back does not return
        // here.
        LoginActivity.callMe(activity, "1");
        activity.finish();
    }

    public void Login(View view) {
        // The checks run in order and stop at the first failure: empty phone, phone rejected by
        // RegularUtil.isPhone, then empty second field. Each failure shows its own toast.
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        }
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        // With no network, Login returns without a toast or a request. The request sends the field
        // text untrimmed.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getCodeLogin(binding.phoneEt.getText().toString(), binding.pwdEt.getText().toString()).enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // Saved before the status check, so the phone is stored even when the server
                    // rejects the login.
                    SharedInfo.getInstance().saveValue("loginPhone",binding.phoneEt.getText().toString());
                    if (response.body().getStatus() == 200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("Unionid", response.body().getData().getWechatUnionid());
                        // Registers the user id as the push alias through TagAliasOperatorHelper,
                        // then resumes JPush for this device.
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.action = 2;
                        tagAliasBean.alias = response.body().getData().getUserId();
                        tagAliasBean.isAliasAction = true;

                        TagAliasOperatorHelper.getInstance().handleAction(activity, 0, tagAliasBean);
                        JPushInterface.resumePush(activity);
                        // Copied into locals because the nested callback reuses the name response
                        // for the token reply, which hides the outer body.
                        int cardId = response.body().getData().getCardId();
                        String superInviteCode = response.body().getData().getSuperInviteCode();
                        RetrofitUtils1.getService().getUserToken(response.body().getData().getWechatUnionid()).enqueue(new RequestCallBack<UserTokenModel>() {
                            @Override
                            public void onSuccess(Call<UserTokenModel> call, Response<UserTokenModel> response) {
                                // Only a 200 with data keeps the login. The stored header value is
                                // token_type, a space and access_token; for example "Bearer" and
                                // "abc" give "Bearer abc".
                                if(response.body().getStatus()==200 && response.body().getData()!=null){
                                    SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken_type()+" "+response.body().getData().getAccess_token());
                                    // A cardId of 0 opens InvitCodeActivity with superInviteCode
                                    // before this screen closes. Any other value just closes the
                                    // screen.
                                    if (cardId == 0) {
                                        Intent intent = new Intent(activity, InvitCodeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("WloginType", "1");
                                        intent.putExtra("QRCode", superInviteCode);
                                        activity.startActivity(intent);
                                    }
                                    SharedInfo.getInstance().saveValue("isLand", true);
                                    activity.finish();
                                }else{
                                    // Any other token reply discards the UserInfo saved above and
                                    // the isLand flag, then closes the screen.
                                    SharedInfo.getInstance().remove("isLand");
                                    SharedInfo.getInstance().remove(UserInfo.class);
                                    activity.finish();
                                }
                            }
                        });

                    } else {
                        // A non-200 login shows the server message and leaves the screen open for
                        // another try.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {
                    ToastUtil.toast("请检查网络连接！");
                }
            });
        }


    }

    /**
     * 获取验证码
     */
    public void getCode(View view) {
        // A new Timer replaces any earlier one once the phone is validated.
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (NetUtil.detectAvailable(context)) {
            // Cancelling first stops the timer left by an earlier tap.
            if (timer != null) {
                timer.cancel();
            }
            // Kept in a final local as well as in the field. The delayed task then cancels the
            // timer it was scheduled on, even if a later tap has replaced the field.
            final Timer current = new Timer();
            timer = current;
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Only a 200 with data starts the button countdown and schedules the
                        // timer. Any other status just shows the server message.
                        binding.timeButton.runTimer();
                        // After 20000 ms the task cancels its own Timer on the UI thread, found
                        // through the root view's activity. This ends the timer's thread, since
                        // the task runs once.
                        current.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        current.cancel();
                                    }
                                });
                            }
                        }, 20000);
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    ToastUtil.toast("请检查网络连接！");
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
