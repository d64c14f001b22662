/*
 * Hosts the app's main screen. It inflates activity_main and hands the binding to MainCtr, which
 * owns the bottom tabs. Strings posted on the "RECEIVER_MESSAGE" bus key become the unread badge.
 * The tab comes from the int extra "MainActivity", read both in onCreate and in onNewIntent.
 */
package com.tellelia.tbk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.databinding.ActivityMainBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;

/**
 * 主页面：底部四个标签。The int extra "MainActivity" picks the tab, also when a CLEAR_TOP intent
 * brings this instance back.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private MainCtr ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // callMe puts no tab extra, so check receives the default 0 and the home tab is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {//重启activity,解决fragment重叠问题
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ctrl = new MainCtr(this, binding);
        // The bus passes on only values posted after this registration; while the activity is
        // stopped, the latest one arrives when it is active again.
        LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String count) {
                ctrl.setUnread(count);
            }
        });
        // Must run after ctrl is built; a missing extra gives 0, the home tab.
        ctrl.check(getIntent().getIntExtra("MainActivity", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent's extras instead of the first
        // intent's.
        setIntent(intent);
        ctrl.check(intent.getIntExtra("MainActivity", 0));
    }

    @Override
    protected void onDestroy() {
        // Clears MainCtr's static reference first, so setCheck from other screens no longer
        // reaches this destroyed activity's views.
        ctrl.onDestroy();
        super.onDestroy();
    }
}
