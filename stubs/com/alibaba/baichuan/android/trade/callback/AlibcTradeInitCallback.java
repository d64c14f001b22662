// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback):
// the result of AlibcTradeSDK.asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
