/*
 * Full-width dialog that shows an amount and an integral value, with a close button and an
 * exchange button. Exchange calls getCashBalance, and on status 200 it shows the returned message
 * as a toast, has the callback refresh its data and dismisses. If setDisplayTime gave a positive
 * value before show(), a countdown started in afterShow dismisses the dialog when it ends. The
 * caller's layout must contain the money, integral, exchange and close ids.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.DataCallBack;
import com.tellelia.tbk.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 积分弹窗
 */
public class ExchangeMoneyDialog extends BaseDialog {
    private TextView money;
    private TextView integral;

    private ImageView exchange;
    private ImageView close;

    /**
     * Milliseconds for the auto-dismiss countdown; 0 or less means no timer.
     */
    private long times = 0;

    /**
     * Assigned after the BaseDialog constructor returns, but only read inside the exchange click
     * handler, so it is set by then.
     */
    private DataCallBack callBack;

    public ExchangeMoneyDialog(Context context, int layoutId,DataCallBack callBack) {
        super(context, layoutId);
        this.callBack = callBack;
        ((FRDialog.CommonBuilder) setFullWidth().setCancelableOutside(false)).setCancelableOutside(false);
    }

    @Override
    public void findView(View contentView) {
        money = contentView.findViewById(R.id.money);
        integral = contentView.findViewById(R.id.integral);
        exchange = contentView.findViewById(R.id.exchange);
        close = contentView.findViewById(R.id.close);
    }

    public void setMoney(String amount) {
        // The null checks let layouts without these ids skip the update.
        if (money != null) {
            money.setText(amount);
        }
    }

    public void setText(int text) {
        if (integral != null){
            // Shows the int as plain decimal text, e.g. 150 becomes "150".
            integral.setText(String.valueOf(text));
        }
    }

    public void setDisplayTime(long displayTime) {
        this.times = displayTime;
    }

    public void setDisplayTime(String displayTime) {
        if (displayTime != null && !TextUtils.isEmpty(displayTime)) {
            // Null or empty text leaves times unchanged; non-numeric text makes Integer.valueOf
            // throw NumberFormatException. Example: "3000" gives a 3-second timer.
            this.times = Integer.valueOf(displayTime);
        }
    }

    private void startCountDown(){
        // A new timer starts on each show with a 1000 ms interval; onFinish calls dismiss, which
        // does nothing if the dialog was already closed.
        CountDownTimer timer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        timer.start();
    }

    @Override
    public void afterShow() {
        // Reached only after show() created and displayed a dialog.
        if (times > 0){
            startCountDown();
        }
    }

    @Override
    public void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtils.getService().getCashBalance().enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // Any other status leaves the dialog open with no message.
                        if (response.body().getStatus()==200){
                            ToastUtil.toast(response.body().getMsg());
                            callBack.refreshData();
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        // Failures get only RequestCallBack's default handling; the dialog stays
                        // open.
                        super.onFailure(call, t);
                    }
                });
            }
        });
    }
}
