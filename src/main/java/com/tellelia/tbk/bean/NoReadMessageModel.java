/*
 * Envelope whose DataBean holds the unread count as a String. It must be parsed before comparing
 * with numbers, and it reads null when unset.
 */
package com.tellelia.tbk.bean;

public class NoReadMessageModel {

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

        private String noReadNumber;

        public String getNoReadNumber() {
            return noReadNumber;
        }
    }
}
