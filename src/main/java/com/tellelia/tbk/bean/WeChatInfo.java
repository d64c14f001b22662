package com.tellelia.tbk.bean;

/**
 * WeChat's userinfo reply, not wrapped in the server's envelope.
 */
public class WeChatInfo {

    private String unionid;
    private String headimgurl;
    private String nickname;
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }
}
