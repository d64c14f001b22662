/*
 * Reply holder whose data carries a renewal flag, a message and a download URL. Only getters
 * exist, so renewal reads as false and the strings as null when unset.
 */
package com.tellelia.tbk.bean;

public class VersionData {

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

        private boolean renewal;
        private String message;
        private String downUrl;

        public boolean isRenewal() {
            return renewal;
        }

        public String getMessage() {
            return message;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }
}
