/*
 * Shows the withdrawal detail screen backed by WithdrawDetailCtrl. It turns the title bar's
 * right-hand text into a link that opens the withdrawal record list, ignoring repeated fast taps.
 * It asks the controller to reload its data each time the screen resumes.
 */
package com.tellelia.tbk.ui.mine.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityWithdrawDetailBinding;
import com.tellelia.tbk.utils.Util;

/**
 * @ClassName: WithdrawDetailActivity
 * @Description:提现明细
 */
public class WithdrawDetailActivity extends BaseActivity {

    private WithdrawDetailCtrl      ctrl;
    private ActivityWithdrawDetailBinding   binding;
    private TextView  textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = DataBindingUtil.setContentView( this, R.layout.activity_withdraw_detail);
        ctrl = new WithdrawDetailCtrl( binding, this );
        binding.setCtrl( ctrl );
        // notice runs after setContentView because it looks up right_text in the content view.
        notice();
        MyApplication.setPage(PageType.WITHDRAWDETAIL);
    }

    public void notice() {
        textView = findViewById(R.id.right_text);
        textView.setText("提现明细");
        textView.setTextColor(getResources().getColor(R.color.text_red));
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastClick()){
                    return;
                }
               openActivity(NewWirthdDetailrwActivity.class);
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate on the first show, so req_data runs then and again
        // each time the user comes back, for example from the record list.
        ctrl.req_data();
    }
}
