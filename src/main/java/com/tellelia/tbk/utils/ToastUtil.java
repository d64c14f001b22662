package com.tellelia.tbk.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tellelia.tbk.app.MyApplication;

/**
 * Short toasts on the application context. Callable from any thread: off the main thread the
 * toast is posted to the main looper.
 */
public class ToastUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void toast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }

    public static void toast(int resId) {
        toast(MyApplication.getContext().getString(resId));
    }

    private static void show(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
