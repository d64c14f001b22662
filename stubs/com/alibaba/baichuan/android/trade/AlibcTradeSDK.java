// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.AlibcTradeSDK): SDK set-up.
// The SDK's licence check needs Alibaba's server, which a stand-in never passes: asyncInit
// answers onFailure on the UI thread.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    private static final int UNAVAILABLE_CODE = -1;
    private static final String UNAVAILABLE_MSG = "百川服务不可用";

    private static boolean shouldUseAlipay;

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        Log.i("AlibcTradeSDK", "asyncInit: service unavailable");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(UNAVAILABLE_CODE, UNAVAILABLE_MSG);
            }
        });
    }

    public static void setShouldUseAlipay(boolean useAlipay) {
        shouldUseAlipay = useAlipay;
    }
}
