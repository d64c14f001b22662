package com.tellelia.tbk.bean;

/**
 * A task reward: the coins won and how long the reward dialog stays, in milliseconds.
 */
public class EveryDTaskModel {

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
        private long displayTime;

        public String getGoldNum() {
            return goldNum;
        }

        public long getDisplayTime() {
            return displayTime;
        }
    }
}
