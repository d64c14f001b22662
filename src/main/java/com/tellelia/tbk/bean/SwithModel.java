/*
 * Reply holder with status, msg and a data object of two ints, androidVersion and state. Only
 * getters exist, so unset fields read as 0 or null.
 */
package com.tellelia.tbk.bean;

public class SwithModel {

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

        private int androidVersion;
        private int state;

        public int getAndroidVersion() {
            return androidVersion;
        }

        public int getState() {
            return state;
        }
    }
}
