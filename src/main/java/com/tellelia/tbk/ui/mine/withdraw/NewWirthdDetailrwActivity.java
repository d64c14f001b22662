/*
 * Hosts the withdrawal record list: it inflates the bound layout and registers LoadSir on it, so
 * mLoadService exists before NewWirhdrawCtrl, which needs it and starts loading in its
 * constructor, is built. It then sets the controller on the binding and records the page as
 * WITHDRAW.
 */
package com.tellelia.tbk.ui.mine.withdraw;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityNewWirthdDetailrwBinding;

/**
 * 提现明细
 */
public class NewWirthdDetailrwActivity  extends BaseActivity {

    private NewWirhdrawCtrl         ctrl;
    private ActivityNewWirthdDetailrwBinding   binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_new_wirthd_detailrw);
        registereLoadSir(binding.layout);
        ctrl = new NewWirhdrawCtrl( binding, this , mLoadService);
        binding.setCtrl( ctrl );
        MyApplication.setPage(PageType.WITHDRAW);
    }

}
