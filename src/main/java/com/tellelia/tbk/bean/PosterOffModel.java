/*
 * Envelope whose DataBean carries an on/off flag and a height as a double. The flag reads false
 * and the height 0.0 when unset.
 */
package com.tellelia.tbk.bean;

public class PosterOffModel {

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
        private double high;

        public boolean isOnOff() {
            return onOff;
        }

        public double getHigh() {
            return high;
        }
    }
}
