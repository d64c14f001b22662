/*
 * Reply holder whose data carries an account string and an image URL alongside status and msg.
 * Only getters exist, so unset fields read as null or 0.
 */
package com.tellelia.tbk.bean;

public class VxModel {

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

        private String wxAccount;
        private String wximgUrl;

        public String getWxAccount() {
            return wxAccount;
        }

        public String getWximgUrl() {
            return wximgUrl;
        }
    }
}
