/*
 * Drives the withdrawal screen: it loads the user profile and the withdrawable balance, shows them
 * through the binding and the observable fields, and validates and submits a withdrawal to the
 * Alipay account on file. req_data fills both entity and money, and getWithdraw depends on both.
 * Until the balance request succeeds, money stays null and every submission is rejected as
 * insufficient balance. mangeEditextDigit is a helper the screen can call as the user types, to
 * keep the amount field a well-formed decimal.
 */
package com.tellelia.tbk.ui.mine.withdraw;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.BalanceModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WithdrawResult;
import com.tellelia.tbk.databinding.ActivityWithdrawDetailBinding;
import com.tellelia.tbk.dialog.WithdrawDialog;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.mine.alipay.AliPayActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawDetailCtrl extends BaseCtrl {

    /**
     * Label text for the balance, set to a prefix plus the formatted balance once getBalance
     * succeeds.
     */
    public ObservableField<String> sum = new ObservableField<>();
    public ObservableField<String> aliPay = new ObservableField<>();
    /**
     * Formatted withdrawable balance. "all" copies it into the input, and getWithdraw compares the
     * typed amount against it after removing commas.
     */
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    private ActivityWithdrawDetailBinding binding;
    private WithdrawDetailActivity context;

    /**
     * Profile used for the Alipay checks and for the user id sent with a withdrawal. It comes from
     * the SharedInfo cache in init and is replaced by req_data's refresh.
     */
    private UserInfo entity;

    public WithdrawDetailCtrl(ActivityWithdrawDetailBinding binding, WithdrawDetailActivity context) {
        super(context);
        this.binding = binding;
        this.context = context;

        init();
    }

    private void init() {
        binding.usedId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the amount field's default long-press
                // handling such as the selection and paste menu does not run.
                return true;
            }
        });

        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        SpannableString ss = new SpannableString("请输入提现金额");
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(15, true);
        ss.setSpan(textSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public void all(View view) {
        binding.usedId.setText(money.get());
    }

    public void toAliPay(View view) {
        if (Util.isFastClick()) {
            return;
        }

        // Picks the AliPayActivity mode from the cached profile: 1 when neither account nor phone
        // is set, 3 when only a phone is set, and 2 whenever an account exists.
        if (StringUtil.isEmpty(entity.getData().getUserAlipayAccount())) {
            if (StringUtil.isEmpty(entity.getData().getUserAlipayPhone())) {
                AliPayActivity.callMe(context, 1);
            } else {
                AliPayActivity.callMe(context, 3);
            }
        } else {
            AliPayActivity.callMe(context, 2);
        }
    }

    public void toModification(View view) {
        if (Util.isFastClick()) {
            return;
        }
        // Always opens mode 2, whatever the profile holds.
        AliPayActivity.callMe(context, 2);
    }

    /**
     * Sends two independent requests that may finish in either order. The profile callback updates
     * entity and the Alipay views, and the balance callback updates money, the input and sum.
     */
    public void req_data() {
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {

            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // Only a 200 status with data replaces entity and the cache; otherwise the earlier
                // profile stays in use.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    entity = response.body();
                    SharedInfo.getInstance().saveEntity(response.body());
                    //支付宝名称
                    binding.alipayName.setText(response.body().getData().getUserRealName());

                    //支付宝账号
                    binding.alipayPhone.setText(response.body().getData().getUserAlipayAccount());

                    //判断是否设置支付宝账号
                    if (StringUtil.isEmpty(response.body().getData().getUserAlipayAccount())) {
                        // The prompt is visible only while no Alipay account is set.
                        binding.alipayName1.setVisibility(View.VISIBLE);
                    } else {
                        binding.alipayName1.setVisibility(View.GONE);

                    }
                }
            }
        });
        RetrofitUtils.getService().getBalance().enqueue(new RequestCallBack<BalanceModel>() {
            @Override
            public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                if (response.body().getStatus() == 200) {
                    money.set(NumFormat.getNum(response.body().getData().getBalanceAmount()));
                    // The balance also becomes the default amount in the input, so submitting at
                    // once withdraws everything.
                    binding.usedId.setText(money.get());
                    sum.set("可提现金额：" + NumFormat.getNum(response.body().getData().getBalanceAmount()));
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
            }
        });
    }

    public void getWithdraw(View view) {
        if (Util.isFastClick()) {
            return;
        }
        // Commas are stripped so a grouped value such as "1,234.50" parses as 1234.50.
        String u = binding.usedId.getText().toString().replace(",", "").trim();
        if (TextUtils.isEmpty(u)) {
            //"提现金额错误"
            ToastUtil.toast("提现金额错误");
            return;
        }
        // Rejects amounts below the per-withdrawal minimum; for example, "0.05" stops here.
        if (Double.valueOf(u) < 0.1) {
            //"单笔最低提现金额为0.1元"
            ToastUtil.toast("单笔最低提现金额为0.1元");
            return;
        }
        if (Double.valueOf(u) <= 0) {
            //"可提现余额不足"
            ToastUtil.toast("可提现余额不足");
            return;
        }
        if (TextUtils.isEmpty(money.get())) {
            //"可提现余额不足"
            ToastUtil.toast("可提现余额不足");
            return;
        }
        // Compares against the comma-free balance; with a balance of "12.50", typing "20" is
        // refused here and "12.5" passes.
        if (Double.parseDouble(u) > Double.parseDouble(money.get().replace(",", "").trim())) {
            //"可提现余额不足"
            ToastUtil.toast("可提现余额不足");
            return;
        }

        //支付宝账号未设置
        if (StringUtil.isEmpty(entity.getData().getUserAlipayAccount())) {
            //请先绑定支付宝
            ToastUtil.toast("请先绑定支付宝");
            return;
        }

        if (NetUtil.detectAvailable(context)) {

            // Sends the cleaned amount string u as typed, not a reformatted number.
            RetrofitUtils.getService().addwithdrawalsRecord(entity.getData().getUserId(), u).enqueue(new RequestCallBack<WithdrawResult>() {
                @Override
                public void onSuccess(Call<WithdrawResult> call, Response<WithdrawResult> response) {
                    if (response.body().getStatus() == 200) {
                        // Skips the success dialog if the activity is already gone, because
                        // showing a dialog on a destroyed activity fails.
                        if (Util.isDestroy(context)) {
                            return;
                        }
                        //提现成功
                        WithdrawDialog withdrawDialog = new WithdrawDialog(context);
                        withdrawDialog.show();

                    } else {
                        // For any non-200 status, the server's own message is shown.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<WithdrawResult> call, Throwable t) {
                    Log.d("aaaa", String.valueOf(t.getMessage()));
                    ToastUtil.toast("请检查网络连接！");
                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Trims the text in editText toward a valid decimal with at most num fractional digits,
     * writing corrections back and moving the cursor to the end. Each check reads the original
     * value and size, not text an earlier check already replaced.
     */
    public void mangeEditextDigit(CharSequence s, EditText editText, int num) {
        String value = s.toString();
        int size = s.length();
        //判断小数点后的位数
        if (value.contains(".") && size - 1 - value.indexOf(".") > num) {
            s = s.subSequence(0, value.indexOf(".") + num + 1);
            editText.setText(s);
            editText.setSelection(s.length());

        }
        //判断第一个数为小数点是在前面补零
        if (value.substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        //判断第一个为0的时候，并且长度大于1的时候
        if (value.startsWith("0") && size > 1) {
            //并且第二个不是小数点的情况
            if (!value.substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
        //判断除了第一个为小数点，其他的地方为小数点的情况，只能有一个，多的删除
        if (size - value.replace(".", "").length() > 1) {
            editText.setText(s.subSequence(0, s.length() - 1));
            editText.setSelection(s.length() - 1);

        }
    }
}
