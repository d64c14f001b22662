/*
 * Full-width reward dialog that an outside touch cannot close. Callers fill in the amount and the
 * explanation through setters. An optional display time starts a timer that dismisses the dialog,
 * and the ok button dismisses it at once.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tellelia.tbk.R;

public class SignPacketDialog extends BaseDialog
{
    private TextView money;//领取到的奖励
    private TextView text ;//说明文本
    private TextView ok ;//确定


    /**
     * This value goes straight to CountDownTimer as its total in milliseconds. At 0 there is no
     * auto-dismiss, because afterShow starts the timer only when the value is positive.
     */
    private long times = 0;

    public SignPacketDialog(Context context, int theme) {
        super(context, theme);
        setFullWidth().setCancelableOutside(false);
    }


    @Override
    public void findView(View view) {
        money = (TextView) view.findViewById(R.id.money);
        text = (TextView) view.findViewById(R.id.text);
        ok = (TextView) view.findViewById(R.id.ok);
    }

    /**
     * The views are assigned only in findView, so a call made before that leaves the text unset
     * without any error.
     */
    public void setMoney(String str){
        if (money!=null) {
            money.setText(str);
        }
    }

    public void setText(String str){
        if (text!=null) {
            text.setText(str);
        }
    }


    public void setDisplayTime(long second){


        this.times =  second;

    }

    /**
     * Null or empty strings keep the earlier time. Any other non-numeric text makes
     * Integer.valueOf throw NumberFormatException.
     */
    public void setDisplayTime(String second){
        if (null != second && !TextUtils.isEmpty(second)){
            this.times =  Integer.valueOf(second);
        }

    }


    private void startCountDown(){

        // The 1000 ms tick does nothing because onTick is empty. Only onFinish has an effect: it
        // closes the dialog when the time runs out.
        CountDownTimer countDownTimer = new CountDownTimer(times,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    @Override
    public void afterShow() {

        if (times > 0){
            startCountDown();
        }

    }

    @Override
    public void setListener() {

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

    }
}
