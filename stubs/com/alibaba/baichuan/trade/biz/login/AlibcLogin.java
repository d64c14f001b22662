// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLogin): the Taobao
// account session. No one is signed in here (the service is unavailable), so logout of the
// empty session answers onSuccess on the UI thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void logout(final AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "logout");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, null, null);
            }
        });
    }
}
