/*
 * Hosts the login screen and hands its views to LoginCtrl through data binding. Each callMe
 * overload starts it with CLEAR_TOP and puts the login type in the "loginType" extra; one overload
 * starts it for a result. onResume re-runs the controller's phone-login switch query. Back
 * finishes the screen, first calling MainCtr.setCheck(0) for types "5" and "4".
 */
package com.tellelia.tbk.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.databinding.ActivityLoginBinding;
import com.tellelia.tbk.ui.MainCtr;
import com.tellelia.tbk.utils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends AppCompatActivity {


    private ActivityLoginBinding binding;
    private LoginCtrl ctrl;
    private String type;
    private String phone;

    public static void callMe(Context mActivity, String type) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        mActivity.startActivity(intent);
    }
    public static void callMe(Activity mActivity, String type, int requestCode) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        mActivity.startActivityForResult(intent, requestCode);
    }
    /**
     * Builds the same intent as the two-argument form and does not add the phone argument;
     * onCreate reads the phone from SharedInfo under "loginPhone" instead.
     */
    public static void callMe(Context mActivity, String type, String phone) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        type = getIntent().getStringExtra("loginType");
        phone = (String) SharedInfo.getInstance().getValue("loginPhone", "");
        // Picks the four-argument constructor, which also runs swith and init; the three-argument
        // constructor runs neither, so the agreement text is left unstyled.
        if (phone != null) {
            ctrl = new LoginCtrl(binding, this, type, phone);
        } else {
            ctrl = new LoginCtrl(binding, this, type);
        }

        binding.setCtrl(ctrl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white2)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume; with the four-argument constructor it has already run once in the
        // constructor, so the first show sends two queries.
        ctrl.swith();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        if (type.equals("5") || type.equals("4")) {
            MainCtr.setCheck(0);
        }
        finish();
    }
}
