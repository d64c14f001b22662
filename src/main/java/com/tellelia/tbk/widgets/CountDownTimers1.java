/*
 * Countdown that passes its duration, tick interval and seven TextViews unchanged to
 * NewCountDownTimers1, and adds no behaviour of its own.
 */
package com.tellelia.tbk.widgets;

import android.widget.TextView;

/**
 * 与 NewCountDownTimers1 相同的逐位倒计时（时、分、秒各两位分别显示在各自的 TextView 里）。
 */
public class CountDownTimers1 extends NewCountDownTimers1 {

    public CountDownTimers1(long millisInFuture, long countDownInterval, TextView tv, TextView time1, TextView time2, TextView time4, TextView time5, TextView time7, TextView time8) {
        super(millisInFuture, countDownInterval, tv, time1, time2, time4, time5, time7, time8);
    }
}
