/*
 * Hosts the phone and SMS code login screen. onCreate inflates the layout, builds PhoneLoginCtrl
 * with the binding and this activity, and sets it as the layout's ctrl variable so layout
 * expressions can call it. It then styles the status and navigation bars white with dark icons and
 * fits the content below them. Resume and pause are reported to Umeng analytics.
 */
package com.tellelia.tbk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.databinding.ActivityPhoneLoginBinding;
import com.umeng.analytics.MobclickAgent;

/**
 * Phone number and SMS code login screen; PhoneLoginCtrl does the work.
 */
public class PhoneLoginActivity extends AppCompatActivity {

    private ActivityPhoneLoginBinding binding;
    private PhoneLoginCtrl ctrl;

    public static void callMe(Context context) {
        // Carries no extras; the screen needs nothing from its caller.
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        ctrl = new PhoneLoginCtrl(binding, this, this);
        // ctrl is set after it is fully built, so the layout's expressions never see it as null.
        binding.setCtrl(ctrl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so Umeng can measure time on this page; dropping
        // either breaks the session stats.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
