/*
 * Screen where the user enters a phone number to bind and asks for a verification code for it.
 * callMe starts it with the current number and a type flag, and onCreate reads them before
 * initData wires the field, the button and a bus listener. Every edit runs checkPhone, which makes
 * the code button clickable only for a number RegularUtil accepts. When pressed with a number
 * different from the stored one, sendMsg asks the server for a code, and on status 200 getVCode
 * opens GetVcodeActivity with that number. A "FINISH_PAGE" event on LiveDataBus closes this
 * screen; GetVcodeActivity posts it after a successful binding.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityBindingPhoneBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.RegularUtil;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity {

    private ActivityBindingPhoneBinding mBinding;

    /**
     * Number passed by the caller, null or empty when none is bound yet. The button handler
     * compares the field with it so no code is requested for the same number.
     */
    private String phone;
    /**
     * Only 0 shows the text view, and 0 is also the default when the extra is missing; any other
     * value hides it.
     */
    private int phoneType;

    /**
     * The extra keys "BindPhone" and "phoneType" must match the ones onCreate reads.
     */
    public static void callMe(Context context, String phoneNum, int phoneType) {
        Intent ito = new Intent(context, BindingPhoneActivity.class);
        ito.putExtra("BindPhone", phoneNum);
        ito.putExtra("phoneType", phoneType);
        context.startActivity(ito);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        phone = getIntent().getStringExtra("BindPhone");
        phoneType = getIntent().getIntExtra("phoneType", 0);
        initData();
        MyApplication.setPage(PageType.NULL);
    }

    private void initData() {
        if (phoneType == 0) {
            mBinding.text.setVisibility(View.VISIBLE);
        } else mBinding.text.setVisibility(View.GONE);
        // With a known number the field is prefilled and the title switches to the edit wording;
        // otherwise the title asks for a number.
        if (StringUtil.isNotNull(phone)) {
            mBinding.etPhoneNum.setText(phone);
            // setFilters replaces the field's filters, so a prefilled value already 11 long gets
            // an 11-character cap at once; shorter values stay uncapped until onTextChanged sees
            // 11 characters.
            if (phone.length() == 11) {
                mBinding.etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
            checkPhone(phone);
            mBinding.title.setText("修改手机号");
        } else {
            mBinding.title.setText("请输入您的手机号");
        }
        mBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                // The cap is installed the first time the text reaches 11 characters and is never
                // removed, so deleting characters later keeps the limit in place.
                if (value.length() == 11) {
                    mBinding.etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }
                // Runs on every keystroke so the button's clickable state and background follow
                // the current text.
                checkPhone(value);
                System.out.println(s.toString() + "-----" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.btnGetVcode.setOnClickListener(view -> {
            if (mBinding.etPhoneNum.getText().toString().equals(phone)) {
                ToastUtil.toast("该手机号已被绑定");
                return;
            }
            sendMsg();
        });
        // Runs once more after the listener is attached so the button also starts in the right
        // state when no number was passed.
        checkPhone(mBinding.etPhoneNum.getText().toString());

        // Observed with this activity as lifecycle owner, so the callback stops once the activity
        // is destroyed.
        LiveDataBus.get().with("FINISH_PAGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
    }

    private void sendMsg() {
        String phoneNum = mBinding.etPhoneNum.getText().toString();
        // Without a network no request is made and only a message is shown.
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().getCode(phoneNum).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // Only status 200 moves on to the code entry screen; any other status just
                    // shows the server's message.
                    if (response.body().getStatus() == 200) {
                        getVCode();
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

    /**
     * 检查输入的是不是手机号
     */
    private void checkPhone(String phone) {
        // Clickable state and background change together: an accepted number gets the highlighted
        // drawable, anything else the plain one.
        boolean b = RegularUtil.isPhone(phone);
        if (b) {
            mBinding.btnGetVcode.setClickable(true);
            mBinding.btnGetVcode.setBackgroundResource(R.drawable.shape_get_vcode_red);
        } else {
            mBinding.btnGetVcode.setBackgroundResource(R.drawable.shape_get_vcode);
            mBinding.btnGetVcode.setClickable(false);
        }
    }

    private void getVCode() {
        // Reads the field again rather than reusing sendMsg's value, so the number forwarded is
        // whatever the field holds when the response arrives.
        String phoneNum = mBinding.etPhoneNum.getText().toString();
        Intent intent = new Intent(this, GetVcodeActivity.class);
        intent.putExtra("BindPhone", phoneNum);
        startActivity(intent);

        // Zero animation ids switch off the transition into the next screen.
        overridePendingTransition(0, 0);
    }
}
