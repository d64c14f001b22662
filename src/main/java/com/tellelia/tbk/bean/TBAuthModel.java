/*
 * Reply holder with status, msg and a data object of an onOff flag and a message. Only getters
 * exist, so an unset onOff reads as false and message as null.
 */
package com.tellelia.tbk.bean;

public class TBAuthModel {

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
        private String message;

        public boolean isOnOff() {
            return onOff;
        }

        public String getMessage() {
            return message;
        }
    }
}
