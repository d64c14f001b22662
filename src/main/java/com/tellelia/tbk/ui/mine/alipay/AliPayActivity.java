/*
 * Hosts the Alipay account form: callMe starts it with an int "type" extra, and onCreate binds the
 * layout to an AliPayCtrl built from that type and records a page type. Each onResume then asks
 * the controller to refresh user info.
 */
package com.tellelia.tbk.ui.mine.alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityAliPayBinding;

public class AliPayActivity extends BaseActivity {

    private ActivityAliPayBinding binding;
    private AliPayCtrl ctrl;

    public static void callMe(Context context, int type) {
        Intent intent = new Intent(context, AliPayActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ali_pay);
        // A missing extra gives 0, which sets no page type here and matches none of the
        // controller's type branches.
        int intExtra = getIntent().getIntExtra("type", 0);
        ctrl = new AliPayCtrl(binding,this,intExtra);
        binding.setCtrl(ctrl);
        if (intExtra==1||intExtra==3){
            MyApplication.setPage(PageType.ALIPAY);
        }else if (intExtra==2){
            MyApplication.setPage(PageType.MALIPAY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first show.
        ctrl.req_data();
    }
}
