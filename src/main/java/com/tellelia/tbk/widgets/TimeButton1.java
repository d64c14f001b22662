/*
 * Text view that, when runTimer is called, disables itself and counts down from 60, updating its
 * text once a second through a main-thread Handler. When the count reaches zero, or the view is
 * detached, it restores the saved text and enables itself again. remaining doubles as the running
 * flag: a value above zero means a countdown is active.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：runTimer() 后不可点击并显示 60 秒倒计时，结束后恢复原文字并可再次点击。
 */
public class TimeButton1 extends AppCompatTextView {
    private static final int TOTAL_SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count drops before it is checked: the first tick shows 59, and the 60th tick
            // reaches 0 and stops the timer.
            remaining--;
            if (remaining <= 0) {
                stopTimer();
            } else {
                setText(remaining + "s后重新获取");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeButton1(Context context) {
        super(context);
    }

    public TimeButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void runTimer() {
        // A call during a countdown is ignored, so repeated taps neither restart the count nor
        // post extra ticks.
        if (remaining > 0) {
            return;
        }
        // stopTimer restores the text saved here.
        normalText = getText();
        remaining = TOTAL_SECONDS;
        setEnabled(false);
        setText(remaining + "s后重新获取");
        handler.postDelayed(tick, 1000);
    }

    private void stopTimer() {
        handler.removeCallbacks(tick);
        remaining = 0;
        setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick and restores the text and enabled state before detaching, so no
        // tick runs after the view is gone.
        if (remaining > 0) {
            stopTimer();
        }
        super.onDetachedFromWindow();
    }
}
