/*
 * Envelope whose DataBean carries two flags, onOff and compelLogin. Both read false when unset, so
 * an unset flag counts as off.
 */
package com.tellelia.tbk.bean;

public class OnOffModel {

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

        private boolean onOff;
        private boolean compelLogin;

        public boolean isOnOff() {
            return onOff;
        }

        public boolean isCompelLogin() {
            return compelLogin;
        }
    }
}
