/*
 * Shows the privacy-policy and service-agreement prompt and gates entry to MainActivity on the
 * user's choice. The prompt text carries two tappable spans that open the matching web pages in
 * WebActivity, each URL with Util.parameter() appended. Only agreeing writes "isFirst" as false,
 * which StartActivity reads to skip this screen on later launches.
 */
package com.tellelia.tbk.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.databinding.ActivityUserAgreementBinding;
import com.tellelia.tbk.dialog.ConfirmDialog2;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

/**
 * Agreement screen. Agree records the answer and opens MainActivity; disagree opens a
 * confirmation dialog.
 */
public class UserAgreementActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityUserAgreementBinding binding;

    /**
     * Starts the screen with no extra flags or data, using the caller's context as given.
     */
    public static void callMe(Context context) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        binding.disagree.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        // The span offsets below index into this exact text, so editing it means recomputing both
        // ranges.
        SpannableString spannableString = new SpannableString("更多内容详见《隐私政策》和《省钱家族用户服务协议》，请您认真阅读并充分理解，我们会不断完善技术和安全管理，保护您的个人信息。 ");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps for which Util.isFastClick returns true are ignored and open no page.
                if (!Util.isFastClick()) {
                    WebActivity.callMe(UserAgreementActivity.this, ApiConfig.HTML_URL1 + "privacyPolicy/index.html" + Util.parameter(), "");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!Util.isFastClick()) {
                    WebActivity.callMe(UserAgreementActivity.this, ApiConfig.HTML_URL1 + "protocol/syxy.html" + Util.parameter(), "");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF384F"));
                ds.setUnderlineText(false);
            }
        }, 13, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disagree://不同意
                // Disagreeing saves nothing and does not finish this activity, which stays open
                // behind the dialog.
                new ConfirmDialog2(this).show();
                break;
            case R.id.agree://同意
                // Saved before MainActivity starts; the following finish removes this screen from
                // the back stack.
                SharedInfo.getInstance().saveValue("isFirst", false);
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
