/*
 * Backs the Alipay account form in ActivityAliPayBinding, with the int type from the activity
 * choosing its behaviour. init fills the fields from the cached UserInfo for type 2, shows or
 * hides two layout rows depending on whether a stored Alipay phone exists, and installs a
 * space-dropping filter and one shared TextWatcher that keeps the observable flags in step with
 * the text. The aliPay click sends type 1 to editAlipay (phone, name, account and code) and types
 * 2 and 3 to modificationAlipay (name and account only); both handle the reply the same way.
 * getCode requests a code for the entered phone and starts the button countdown.
 */
package com.tellelia.tbk.ui.mine.alipay;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivityAliPayBinding;
import com.tellelia.tbk.dialog.AliPayDialog;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class AliPayCtrl extends BaseCtrl {

    /**
     * isGone1, isGone2 and isGone3 become true when the account, name and phone fields are
     * non-empty, and false when they are empty; the layout reads them through data binding.
     */
    public ObservableField<Boolean> isGone1 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone2 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone3 = new ObservableField<>(false);
    /**
     * Follows only whether the phone field is empty; it starts true even with an empty phone until
     * the first text change recomputes it.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    public ObservableField<String> count = new ObservableField<>("0");
    public ActivityAliPayBinding binding;
    /**
     * A new Timer is created on each successful code request and replaces any earlier one held
     * here.
     */
    private Timer timer;
    /**
     * Read once in init from SharedInfo; nothing in this class reads it again, so req_data does
     * not change what init put in the fields.
     */
    private UserInfo entity;
    private AliPayActivity context;
    /**
     * 1 and 3 come from AliPayActivity's matching page branch, 2 from the other; any other value
     * makes aliPay do nothing.
     */
    private int intExtra;

    public AliPayCtrl(ActivityAliPayBinding mainBinding, AliPayActivity context, int intExtra) {
        super(context);
        this.binding = mainBinding;
        this.context = context;
        this.intExtra = intExtra;
        init();
    }

    private void init() {
        // The space filter covers only account and name; phone and code accept spaces, but every
        // read of them trims.
        binding.account.setFilters(new InputFilter[]{filter});
        binding.name.setFilters(new InputFilter[]{filter});
        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // These setText calls run before the watcher is attached, so they do not fire it; that is
        // why the three flags are set by hand here.
        if (intExtra==2){
            binding.account.setText(entity.getData().getUserAlipayAccount());
            binding.name.setText(entity.getData().getUserRealName());
            isGone1.set(true);
            isGone2.set(true);
            isGone3.set(true);
        }
        // layout5 and layout6 are shown only when the cached user has no Alipay phone, and gone
        // otherwise.
        if (StringUtil.isEmpty(entity.getData().getUserAlipayPhone())) {
            binding.layout5.setVisibility(View.VISIBLE);
            binding.layout6.setVisibility(View.VISIBLE);
        } else {
            binding.layout5.setVisibility(View.GONE);
            binding.layout6.setVisibility(View.GONE);
        }
        // Every callback recomputes all flags from the current text of all fields, whichever field
        // changed, so one instance can serve all four fields.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.account.getText())) {
                    isGone1.set(false);
                } else {
                    isGone1.set(true);
                }

                if (TextUtils.isEmpty(binding.name.getText())) {
                    isGone2.set(false);
                } else {
                    isGone2.set(true);
                }

                if (TextUtils.isEmpty(binding.phone.getText())) {
                    isGone3.set(false);
                } else {
                    isGone3.set(true);
                }

                if (TextUtils.isEmpty(binding.phone.getText().toString())){
                    isEnable.set(false);
                }else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.account.addTextChangedListener(watcher);
        binding.name.addTextChangedListener(watcher);
        binding.phone.addTextChangedListener(watcher);
        // Edits to the code field also trigger a full recompute, though no flag depends on it.
        binding.code.addTextChangedListener(watcher);
    }

    private TextWatcher watcher;

    /**
     * Called from AliPayActivity.onResume.
     */
    public void req_data() {
        Util.refreshUserInfo();
    }

    /**
     * Clearing the text fires the watcher, which sets the matching flag back to false.
     */
    public void delete1(View view) {
        binding.account.setText("");
    }

    public void delete2(View view) {
        binding.name.setText("");
    }

    public void delete3(View view) {
        binding.phone.setText("");
    }

    public void aliPay(View view) {
        // A click that comes too soon after the last one is ignored, so repeated taps cannot send
        // duplicate requests.
        if (Util.isFastClick()) return;
        if (intExtra==1){
            editAlipay();
        }else if (intExtra==2){
            modificationAlipay();
        }else if (intExtra==3){
            modificationAlipay();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: network, name, account, then, for
     * type 1 only, a phone length of at least 11 and a non-empty code. For example, a 10-character
     * phone such as "1380013800" stops with the phone error before the code is checked.
     */
    public void editAlipay() {
        if (NetUtil.detectAvailable(context)) {
            if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_name);
                return;
            }
            if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_number);
                return;
            }
            if (intExtra==1){
                if (binding.phone.getText().toString().trim().length() < 11) {
                    ToastUtil.toast(R.string.login_phone_error);
                    return;
                }
                if (!StringUtil.isNotNull(binding.code.getText().toString().trim())) {
                    ToastUtil.toast(R.string.register_code_hint);
                    return;
                }
            }
            String name = binding.name.getText().toString().trim();
            String number = binding.account.getText().toString().trim();
            String phone = binding.phone.getText().toString().trim();
            String code = binding.code.getText().toString().trim();
            if (StringUtil.isNotNull(name) && StringUtil.isNotNull(number)) {
                // This four-argument overload takes phone, name, account and code in that order,
                // all trimmed.
                RetrofitUtils.getService().updateAliPay(phone, name, number, code).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // Status 200 shows the message and closes the activity; 202 shows the
                        // message in an AliPayDialog and keeps the form open; any other status
                        // only shows the message.
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            context.finish();
                        }else if (response.body().getStatus()==202){
                            AliPayDialog dialog = new AliPayDialog(context);
                            dialog.setPoints(response.body().getMsg());
                            dialog.show();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        // A transport failure shows the throwable's own text, so the form stays
                        // filled for another try.
                        ToastUtil.toast(t.toString());
                    }
                });
            } else {
                ToastUtil.toast("请输入完整信息！");
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Same flow and reply handling as editAlipay, but without the phone and code checks, and using
     * the two-argument updateAliPay with name and account only.
     */
    public void modificationAlipay(){
        if (NetUtil.detectAvailable(context)) {
            if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_name);
                return;
            }
            if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_number);
                return;
            }
            String name = binding.name.getText().toString().trim();
            String number = binding.account.getText().toString().trim();
            if (StringUtil.isNotNull(name) && StringUtil.isNotNull(number)) {
                RetrofitUtils.getService().updateAliPay(name, number).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            context.finish();
                        }else if (response.body().getStatus()==202){
                            AliPayDialog dialog = new AliPayDialog(context);
                            dialog.setPoints(response.body().getMsg());
                            dialog.show();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                    }
                });
            } else {
                ToastUtil.toast("请输入完整信息！");
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    // Drops a typed single space
    private InputFilter filter = new InputFilter() {
        // Returning null keeps the input as typed. Only a source that is exactly one space is
        // replaced with "", so pasted text such as "a b" passes through with its space.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(" ")) {
                return "";
            }
            return null;
        }
    };

    /**
     * Name, account and phone must be non-empty before the network is even checked. Unlike
     * editAlipay, there is no 11-character length check here.
     */
    public void getCode(View view) {
        if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_name);
            return;
        }
        if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_number);
            return;
        }
        if (!StringUtil.isNotNull(binding.phone.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (NetUtil.detectAvailable(context)) {
            // The phone is sent as typed, not trimmed, unlike the submit paths.
            RetrofitUtils.getService().getCode(binding.phone.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        // runTimer starts the button's own countdown. The Timer then schedules one
                        // task that, after 20000 ms (20 seconds), cancels the Timer on the UI
                        // thread of the activity holding the binding root.
                        binding.timeButton.runTimer();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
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

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
