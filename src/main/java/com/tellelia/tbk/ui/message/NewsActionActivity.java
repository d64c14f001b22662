/*
 * Hosts the message list screen. It binds the layout, registers the load-state wrapper on
 * binding.layout, and passes the binding, the type read in initParms and mLoadService to a
 * NewsActionCtrl that does all loading. Types 1 and 2 also record the current page in
 * MyApplication.
 */
package com.tellelia.tbk.ui.message;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityNewsActionBinding;

public class NewsActionActivity extends BaseActivity {
    private ActivityNewsActionBinding binding;
    private NewsActionCtrl ctrl;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_action);
        registereLoadSir(binding.layout);
        // type holds whatever initParms stored by this point. It decides both which list the
        // controller loads and which page is recorded below.
        ctrl = new NewsActionCtrl(binding, this, type, mLoadService);
        binding.setCtrl(ctrl);

        if (type == 1) {
            MyApplication.setPage(PageType.NEWSACTION);
        } else if (type == 2) {
            MyApplication.setPage(PageType.INCOME);
        }
    }

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // A missing "type" key gives 0. The controller is still created, but no page is recorded.
        type = parms.getInt("type", 0);
    }
}
