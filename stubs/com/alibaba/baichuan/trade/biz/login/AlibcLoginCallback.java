// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback): the
// result of a Taobao account login or logout.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
