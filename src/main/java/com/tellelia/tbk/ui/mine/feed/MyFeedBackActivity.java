/*
 * Shows the list of feedback the user has sent: binds the layout, covers the list with a
 * load-state layer, builds MyFeedBackCtrl with it and reloads the first page on every resume.
 */
package com.tellelia.tbk.ui.mine.feed;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityMyFeedBackBinding;

/**
 * 我的意见反馈列表
 */
public class MyFeedBackActivity extends BaseActivity {

    private ActivityMyFeedBackBinding binding;
    private MyFeedBackCtrl ctr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_feed_back);
        // Registered on the list before the controller is built, because the controller keeps and
        // uses the resulting mLoadService.
        registereLoadSir(binding.feedRec);
        ctr = new MyFeedBackCtrl(binding, this, mLoadService);
        binding.setCtrl(ctr);
        MyApplication.setPage(PageType.MYFEEDBACK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ctr.requestData(true);
    }
}
