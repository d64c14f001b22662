/*
 * Shows the subsidy detail screen: binds the layout, puts a load-state layer over it, hands both
 * to SubsidyDetailkCtrl, tags the current page and styles the status and navigation bars, then
 * reloads the first page on every resume.
 */
package com.tellelia.tbk.ui.mine.butie;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivitySubsidyDetailBinding;

public class SubsidyDetailActivity extends BaseActivity {
    private ActivitySubsidyDetailBinding binding;
    private SubsidyDetailkCtrl ctrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_subsidy_detail);
        // Runs before the controller is built, because the controller's constructor already calls
        // showCallback on the mLoadService passed in next.
        registereLoadSir(binding.layout);
        ctrl = new SubsidyDetailkCtrl(binding,this,mLoadService);
        binding.setViewCtrl(ctrl);
        MyApplication.setPage(PageType.SUBSUDY);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.colorPrim).titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)//底部导航栏颜色
                .navigationBarDarkIcon(true)//底部导航栏按钮深色
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing true resets paging to page 1 and replaces the rows, so coming back to this
        // screen shows fresh rows and balance instead of appending.
        ctrl.getData(true);
    }
}
