/*
 * Envelope whose DataBean carries the gold won by signing in as text, plus a description. goldNum
 * is a String here, although NewSignStatusModel keeps its daily amounts as int.
 */
package com.tellelia.tbk.bean;

public class NewSignModel {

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

        private String goldNum;
        private String desc;

        public String getGoldNum() {
            return goldNum;
        }

        public String getDesc() {
            return desc;
        }
    }
}
