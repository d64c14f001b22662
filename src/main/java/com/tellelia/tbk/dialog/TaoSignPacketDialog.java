/*
 * Full-width reward dialog that an outside touch cannot close. Callers set the amount and the
 * explanation text and may store a display time. The ok button dismisses the dialog and, when a
 * DataCallBack was supplied, triggers a data refresh.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.status.DataCallBack;

public class TaoSignPacketDialog extends BaseDialog {
    private TextView days;
    private TextView money;//领取到的奖励
    private TextView text;//说明文本
    private TextView ok;//确定


    private DataCallBack callBack;

    /**
     * This is passed unchanged to CountDownTimer as its total in milliseconds. The default 0 means
     * no limit was set.
     */
    private long times = 0;

    public TaoSignPacketDialog(Context context, int theme) {
        super(context, theme);
        setFullWidth().setCancelableOutside(false);
    }


    /**
     * Use this constructor when the caller needs refreshData after the ok tap.
     */
    public TaoSignPacketDialog(Context context, int theme, DataCallBack callBack) {
        super(context, theme);
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
    }


    @Override
    public void findView(View view) {
        money = (TextView) view.findViewById(R.id.money);
        text = (TextView) view.findViewById(R.id.text);
        ok = (TextView) view.findViewById(R.id.ok);

    }

    public void setMoney(String str) {
        if (money != null) {
            money.setText(str);
        }
    }

    public void setText(String str) {
        if (text != null) {
            text.setText(str);
        }
    }


    public void setDisplayTime(long second) {


        this.times = second;

    }

    /**
     * Null and empty input are ignored and the earlier value is kept. Other non-numeric text
     * throws NumberFormatException from Integer.valueOf.
     */
    public void setDisplayTime(String second) {
        if (null != second && !TextUtils.isEmpty(second)) {
            this.times = Integer.valueOf(second);
        }

    }


    private void startCountDown() {

        CountDownTimer countDownTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    /**
     * This is left empty, so no timer starts here even after a display time has been set.
     */
    @Override
    public void afterShow() {

    }

    @Override
    public void setListener() {

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissal comes first, so refreshData runs after the dialog has been asked to
                // close.
                dismiss();
                //无回调的构造方法不设置callBack
                if (callBack != null) {
                    callBack.refreshData();
                }

            }
        });

    }
}
