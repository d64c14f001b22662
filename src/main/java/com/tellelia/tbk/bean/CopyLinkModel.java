/*
 * Envelope for the red-packet reply. DataBean holds how long to show the packet, both reward
 * amounts as text, and the reward type that picks which amount applies.
 */
package com.tellelia.tbk.bean;

/**
 * The new-user red packet: reward type 1 pays goldNum coins, 2 pays moneyNum yuan.
 */
public class CopyLinkModel {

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

        /**
         * Held as a long, and 0 when unset.
         */
        private long displayTime;
        /**
         * Both amounts are strings, so only the one matching rewardType has to be filled, and the
         * other may stay null.
         */
        private String goldNum;
        private String moneyNum;
        private int rewardType;

        public long getDisplayTime() {
            return displayTime;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public String getMoneyNum() {
            return moneyNum;
        }

        public int getRewardType() {
            return rewardType;
        }
    }
}
