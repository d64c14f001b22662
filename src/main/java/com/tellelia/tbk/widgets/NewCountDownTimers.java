/*
 * A CountDownTimer that writes the remaining time into a TextView on each tick as hours, minutes
 * and seconds separated by full-width colons, with styled spans on the digit groups. formatTime
 * builds the text, and onTick splits it on the same colon to find the length of the hour group and
 * place the spans accordingly. onFinish writes a fixed zero string without spans. The TextView is
 * held weakly, and the timer cancels itself on the first tick after the view has been collected.
 */
package com.tellelia.tbk.widgets;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.tellelia.tbk.utils.StringUtil;

import java.lang.ref.WeakReference;

public class NewCountDownTimers extends CountDownTimer {
    /**
     * Held weakly so a running timer does not keep the view alive; each tick checks whether it is
     * gone.
     */
    WeakReference<TextView> tv;
    long countDownInterval;
    long millisInFuture;

    public NewCountDownTimers(long millisInFuture, long countDownInterval,TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<>(tv);
        this.countDownInterval=countDownInterval;
        this.millisInFuture=millisInFuture;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        String hms = formatTime(millisUntilFinished);//直接格式化日期，formatTime（）out是自定义显示的时间
        // The separator must match the full-width colon used in formatTime, which always puts two
        // of them in the text, so split[2] exists.
        String[] split = hms.split("：");
        Log.d("ssssssssssss",split[0]+split[1]+split[2]);

        SpannableStringBuilder builder = new SpannableStringBuilder(hms);

        // With two-digit hours the text has eight characters, as in "05：07：09": the digit pairs
        // sit at 0-2, 3-5 and 6-8, and the colons at 2 and 5.
        if (StringUtil.isNotNull(split[0]) && split[0].length()==2){
            //用RadiusBackgroundSpan 设置0/后面数字的背景，前景用ForegroundColorSpan
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else  if (StringUtil.isNotNull(split[0]) && split[0].length()==3){
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#333333"),8), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 3,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6,7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        // This runs after the spans are built, so a collected view still costs one formatting pass
        // before the timer stops.
        if (tv.get() == null) {
            cancel();
            return;
        }
        if (!TextUtils.isEmpty(hms)) {
            tv.get().setText(builder);
        }

    }

    @Override
    public void onFinish() {
        if (tv.get() != null) {
            tv.get().setText("00:00:00");
        }
    }

    /**
     * Traced for 3,725,000 ms: 3725 seconds, 62 minutes and 1 hour give hour 1, minute 2, second
     * 5, returned as "01：02：05"; 100 hours gives "100：00：00".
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

        if (hour<10){//补齐2位
            if (minute<10){
                if (second<10){
                    return "0" + hour +"："+ "0" + minute +"："+ "0" + second ;
                }else {
                    return "0" + hour +"："+ "0" + minute +"："+ second ;
                }
            }else {
                if (second<10){
                    return "0" + hour +"："+ minute +"："+ "0" + second ;
                }else {
                    return "0" + hour +"："+  minute +"："+ second ;
                }
            }
        }else {//没有补齐，直接显示源数据
            if (minute<10){
                if (second<10){
                    return  hour +"："+"0"+ minute + "：" +"0"+  second ;
                }else {
                    return  hour +"："+"0"+ minute + "：" +  second ;
                }
            }else {
                if (second<10){
                    return  hour +"："+ minute + "：" +"0"+  second ;
                }else {
                    return  hour +"："+ minute + "：" +  second ;
                }
            }
        }
    }
}
