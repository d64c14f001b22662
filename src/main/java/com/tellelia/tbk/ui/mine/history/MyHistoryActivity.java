/*
 * Hosts the history screen by inflating its data-bound layout and passing the binding and the
 * activity's fragment manager to MyHistoryCtrl, which sets up the tabs, the pager and the back
 * button.
 */
package com.tellelia.tbk.ui.mine.history;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.databinding.ActivityMyHistoryBinding;

public class MyHistoryActivity extends BaseActivity {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMyHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_history);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The controller is exposed to layout expressions as the ctrl variable.
        binding.setCtrl(new MyHistoryCtrl(this, binding, supportFragmentManager));
    }
}
