/*
 * Reply holder whose data carries an enable code, a plain and a gif URL, a mark text and a whScale
 * value. Only getters exist, so unset fields read as 0, 0.0 or null.
 */
package com.tellelia.tbk.bean;

public class TrumpetModel {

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
         * An int code rather than a boolean; its meanings are not defined in this class.
         */
        private int enable;
        private String trumpetUrl;
        private String trumpetMark;
        private String trumpetUrlGif;
        /**
         * Reads as 0.0 when never set.
         */
        private double whScale;

        public int getEnable() {
            return enable;
        }

        public String getTrumpetUrl() {
            return trumpetUrl;
        }

        public String getTrumpetMark() {
            return trumpetMark;
        }

        public String getTrumpetUrlGif() {
            return trumpetUrlGif;
        }

        public double getWhScale() {
            return whScale;
        }
    }
}
