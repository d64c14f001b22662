/*
 * Sign-in page that hands its layout binding and the day task from the launching intent to
 * SignCtrl, which does the work. onCreate binds the controller, records NEWSIGN as the current
 * page and styles the status and navigation bars. Every onResume, the first one included, reloads
 * data, tasks and gold through the controller. A result with code 200 for request 12 triggers a
 * group exchange.
 */
package com.tellelia.tbk.ui.home.sign;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivitySignBinding;
import com.tellelia.tbk.utils.Util;

/**
 * 签到页面
 */

public class SignActivity extends BaseActivity {
    private ActivitySignBinding binding;
    private SignCtrl ctrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);

        // Defaults to 1 when the launching intent carries no dayTask extra.
        int dayTask = getIntent().getIntExtra("dayTask", 1);
        ctrl = new SignCtrl(this, binding, dayTask);
        binding.setViewCtrl(ctrl);

        MyApplication.setPage(PageType.NEWSIGN);

        binding.include.rightBtnId.rightText.setText("明细");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the shown values are reloaded after any other
        // page has changed them.
        ctrl.getdata();
        ctrl.getTask();
        ctrl.getGold();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is a custom result code, not RESULT_OK, so the screen opened with request 12 must
        // set it explicitly.
        if (resultCode == 200 && requestCode == 12) {
            // Skips the exchange when Util.isFastClick reports a rapid repeat.
            if (!Util.isFastClick()) {
                ctrl.addToGroupExchange();
            }
        }
    }
}
