package com.tellelia.tbk.bean;

/**
 * WeChat's oauth2 access_token reply, not wrapped in the server's envelope.
 */
public class AccessTokenModel {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
