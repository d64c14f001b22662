/*
 * Code entry screen that completes binding a phone number. onCreate reads the number from the
 * "BindPhone" extra, closes at once if it is empty, and otherwise starts a 60-second countdown
 * driven by mHandler messages whose what is 1. When the countdown reaches zero the time view turns
 * clickable and resends a code through sendMsg. Once four characters are entered, the OK button
 * submits number and code with addphoneNumber; on status 200 it stores the number, posts
 * "FINISH_PAGE" so BindingPhoneActivity closes, and finishes.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.GetCodeModel;
import com.tellelia.tbk.databinding.ActivityGetVcodeBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tuo.customview.VerificationCodeView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取验证码界面
 */
public class GetVcodeActivity extends BaseActivity {

    private ActivityGetVcodeBinding mBinding;
    /**
     * Seconds left; startLooper decrements before displaying, so the first label shows 59.
     */
    private int mTime = 60;
    String phone;
    /**
     * Latest content of the code view, set when input completes and sent with the binding request.
     */
    private String mVCode;

    /**
     * One tick per call: lowers mTime, updates the label and, while time remains, queues the next
     * message 1000 ms later. Example: starting from 60, the sixtieth call brings mTime to 0, shows
     * the resend text, makes the view clickable and queues nothing more.
     */
    private void startLooper() {
        --mTime;
        mBinding.time.setText(mTime + "S");
        if (mTime <= 0) {
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
            return;
        }
        mBinding.time.setClickable(false);
        // Clears any queued tick first so at most one is pending, keeping one step per second even
        // when sendMsg also calls startLooper.
        mHandler.removeMessages(1);
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Bound to the main looper, so ticks run on the UI thread and can update views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                startLooper();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_vcode);
        phone = getIntent().getStringExtra("BindPhone");
        mBinding.phoneNum.setText(phone);
        // Time view and OK button start disabled; the finished countdown and a complete code
        // enable them.
        mBinding.time.setClickable(false);
        mBinding.btnOk.setEnabled(false);
        initData();
        // Without a number there is nothing to verify, so the screen closes instead of counting
        // down.
        if (TextUtils.isEmpty(phone)) {
            finish();
        } else startLooper();
    }

    private void initData() {
        mBinding.time.setOnClickListener(view -> {
            // Reset before the resend so startLooper in the success callback starts a fresh
            // countdown at 59.
            mTime = 60;
            sendMsg();
        });
        mBinding.icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                mVCode = mBinding.icv.getInputContent();
                // The button is enabled only when exactly four characters were entered.
                if (mVCode.length() == 4) {
                    mBinding.btnOk.setEnabled(true);
                    mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode_red);
                }
            }

            @Override
            public void deleteContent() {
                // Any deletion disables the button and restores the plain background.
                mBinding.btnOk.setBackgroundResource(R.drawable.shape_get_vcode);
                mBinding.btnOk.setEnabled(false);
            }
        });
        mBinding.btnOk.setOnClickListener(view -> {
            if (NetUtil.detectAvailable(this)) {
                // The request is skipped whenever Util.isFastClick returns true.
                if (!Util.isFastClick()) {
                    RetrofitUtils.getService().addphoneNumber(phone, mVCode).enqueue(new RequestCallBack<GetCodeModel>() {
                        @Override
                        public void onSuccess(Call<GetCodeModel> call, Response<GetCodeModel> response) {
                            // Saved only once the server confirms the binding.
                            if (response.body().getStatus() == 200) {
                                SharedInfo.getInstance().saveValue("loginPhone", phone);
                                ToastUtil.toast(response.body().getMsg());
                                // BindingPhoneActivity observes "FINISH_PAGE", so posting it
                                // closes that screen too before this one finishes.
                                LiveDataBus.get().with("FINISH_PAGE").postValue(null);
                                finish();
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Call<GetCodeModel> call, Throwable t) {
                            ToastUtil.toast("请检查网络连接！");
                        }
                    });
                }
            }
        });
    }

    private void sendMsg() {
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // A resend counts as successful only with status 200 and non-null data; only
                    // then does the countdown restart.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        startLooper();
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
        } else {
            // Offline, the label goes back to the resend text and stays clickable so the user can
            // retry.
            mBinding.time.setText("重新获取");
            mBinding.time.setClickable(true);
            ToastUtil.toast("请检查网络连接！");
        }
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        // Drops pending ticks, so the countdown stops while paused. onResume restarts it on
        // return.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes ticking only when a countdown was running (time left and view not clickable) and
        // no tick is queued, so a finished countdown is not restarted.
        if (mTime > 0 && !mBinding.time.isClickable() && !mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}
