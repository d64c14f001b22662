/*
 * Reply holder whose data pairs an access token with its token type. Only getters exist, and they
 * keep the fields' snake_case names.
 */
package com.tellelia.tbk.bean;

public class UserTokenModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        private String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }
    }
}
