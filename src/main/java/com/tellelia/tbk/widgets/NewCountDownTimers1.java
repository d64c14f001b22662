/*
 * A CountDownTimer that spreads the remaining time over separate digit TextViews, one character
 * per view, rather than a single text. Each tick formats the time the same way as
 * NewCountDownTimers, splits it on the full-width colon, and writes the hour, minute and second
 * digits into time1 to time8. tv is used only for a third hour digit. All seven views are held
 * weakly: onTick cancels the timer when any one of them is gone, while onFinish zeroes whichever
 * views remain.
 */
package com.tellelia.tbk.widgets;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tellelia.tbk.utils.StringUtil;

import java.lang.ref.WeakReference;

public class NewCountDownTimers1 extends CountDownTimer {
    WeakReference<TextView> tv;
    long countDownInterval;
    long millisInFuture;

    /**
     * The numbers match 1-based character positions in the two-digit form "HH：MM：SS", skipping the
     * colons at positions 3 and 6.
     */
    private WeakReference<TextView> time1;
    private WeakReference<TextView> time2;
    private WeakReference<TextView> time4;
    private WeakReference<TextView> time5;
    private WeakReference<TextView> time7;
    private WeakReference<TextView> time8;

    public NewCountDownTimers1(long millisInFuture, long countDownInterval, TextView tv, TextView time1, TextView time2, TextView time4, TextView time5, TextView time7, TextView time8) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<>(tv);
        this.time1 = new WeakReference<>(time1);
        this.time2 = new WeakReference<>(time2);
        this.time4 = new WeakReference<>(time4);
        this.time5 = new WeakReference<>(time5);
        this.time7 = new WeakReference<>(time7);
        this.time8 = new WeakReference<>(time8);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        String hms = formatTime(millisUntilFinished);//直接格式化日期，formatTime（）out是自定义显示的时间
        String[] split = hms.split("：");
        Log.d("ssssssssssss", split[0] + split[1] + split[2]);

        SpannableStringBuilder builder = new SpannableStringBuilder(hms);


        // This check comes before any text is written, so a tick either updates every view or
        // stops the timer; all seven views must outlive the countdown.
        if (tv.get() == null || time1.get() == null || time2.get() == null || time4.get() == null || time5.get() == null || time7.get() == null || time8.get() == null) {
            cancel();
            return;
        }

        // For "05：07：09" the hundreds view is hidden, and time1 to time8 receive 0, 5, 0, 7, 0 and
        // 9.
        if (StringUtil.isNotNull(split[0]) && split[0].length() == 2) {

            tv.get().setVisibility(View.GONE);

            String substring = split[0].substring(0, 1);
            if (StringUtil.isNotNull(substring)) {
                time1.get().setText(substring);
            }
            String substring1 = split[0].substring(1, 2);
            if (StringUtil.isNotNull(substring1)) {
                time2.get().setText(substring1);
            }

            String substring2 = split[1].substring(0, 1);
            if (StringUtil.isNotNull(substring2)) {
                time4.get().setText(substring2);
            }
            String substring3 = split[1].substring(1, 2);
            if (StringUtil.isNotNull(substring3)) {
                time5.get().setText(substring3);
            }
            String substring4 = split[2].substring(0, 1);
            if (StringUtil.isNotNull(substring4)) {
                time7.get().setText(substring4);
            }
            String substring5 = split[2].substring(1, 2);
            if (StringUtil.isNotNull(substring5)) {
                time8.get().setText(substring5);
            }
        } else if (StringUtil.isNotNull(split[0]) && split[0].length() == 3) {
            tv.get().setVisibility(View.VISIBLE);
            String substring = split[0].substring(0, 1);
            if (StringUtil.isNotNull(substring)) {
                tv.get().setText(substring);

            }
            String substring1 = split[0].substring(1, 2);
            if (StringUtil.isNotNull(substring1)) {
                time1.get().setText(substring1);

            }
            String substring2 = split[0].substring(2, 3);
            if (StringUtil.isNotNull(substring2)) {
                time2.get().setText(substring2);

            }
            String substring3 = split[1].substring(0, 1);
            if (StringUtil.isNotNull(substring3)) {
                time4.get().setText(substring3);

            }
            String substring4 = split[1].substring(1, 2);
            if (StringUtil.isNotNull(substring4)) {
                time5.get().setText(substring4);

            }
            String substring5 = split[2].substring(0, 1);
            if (StringUtil.isNotNull(substring5)) {
                time7.get().setText(substring5);

            }
            String substring6 = split[2].substring(1, 2);
            if (StringUtil.isNotNull(substring6)) {
                time8.get().setText(substring6);

            }
        }

    }

    @Override
    public void onFinish() {
        // The leading digit view is hidden and every digit view shows 0.
        if (tv.get() != null) {
            tv.get().setVisibility(View.GONE);
        }
        setZero(time1);
        setZero(time2);
        setZero(time4);
        setZero(time5);
        setZero(time7);
        setZero(time8);
    }

    /**
     * Skips a collected view instead of cancelling, because the timer has already finished.
     */
    private void setZero(WeakReference<TextView> ref) {
        TextView view = ref.get();
        if (view != null) {
            view.setText("0");
        }
    }

    /**
     * Gives the same output as NewCountDownTimers.formatTime: 3,725,000 ms becomes "01：02：05" and
     * 100 hours becomes "100：00：00", so split[0] has two or three characters for any time under
     * 1000 hours.
     */
    public String formatTime(long ms) {

        long totalSeconds = ms / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long day = totalHours / 24;

        //小时不按天取余，可能超过两位
        int hour = (int) totalHours;
        int minute = (int) (totalMinutes % 60);
        int second = (int) (totalSeconds % 60);


        if (hour < 10) {//补齐2位
            if (minute < 10) {
                if (second < 10) {
                    return "0" + hour + "：" + "0" + minute + "：" + "0" + second;
                } else {
                    return "0" + hour + "：" + "0" + minute + "：" + second;
                }
            } else {
                if (second < 10) {
                    return "0" + hour + "：" + minute + "：" + "0" + second;
                } else {
                    return "0" + hour + "：" + minute + "：" + second;
                }
            }
        } else {//没有补齐，直接显示源数据
            if (minute < 10) {
                if (second < 10) {
                    return hour + "：" + "0" + minute + "：" + "0" + second;
                } else {
                    return hour + "：" + "0" + minute + "：" + second;
                }
            } else {
                if (second < 10) {
                    return hour + "：" + minute + "：" + "0" + second;
                } else {
                    return hour + "：" + minute + "：" + second;
                }
            }
        }
    }
}
