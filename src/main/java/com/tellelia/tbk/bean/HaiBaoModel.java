/*
 * Envelope whose DataBean carries two strings, tklShare and tklTitle. Both read null when unset,
 * so callers check them before use.
 */
package com.tellelia.tbk.bean;

public class HaiBaoModel {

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

        private String tklShare;
        private String tklTitle;

        public String getTklShare() {
            return tklShare;
        }

        public String getTklTitle() {
            return tklTitle;
        }
    }
}
