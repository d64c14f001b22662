/*
 * Envelope whose data is a list of records. Each record has an update time as text, an amount as a
 * double, an integer applicant status and a refuse reason.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class RecordModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String updateTime;
        private double amount;
        private int applicantStatus;
        /**
         * refuseReason is a String that stays null when unset, so it needs a null check before
         * display.
         */
        private String refuseReason;

        public String getUpdateTime() {
            return updateTime;
        }

        public double getAmount() {
            return amount;
        }

        public int getApplicantStatus() {
            return applicantStatus;
        }

        public String getRefuseReason() {
            return refuseReason;
        }
    }
}
