/*
 * Holds a reply with status, msg and a list of entries, each carrying an amount, the balance after
 * it, a remark, a create time and a log status. Only getters exist, so fields read as null or zero
 * until filled from outside.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class SubsiModel {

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

        private String remark;
        private double afterBalance;
        /**
         * A plain String, so no date parsing or format check is done in this class.
         */
        private String createTime;
        private int logStatus;
        private double amount;

        public String getRemark() {
            return remark;
        }

        public double getAfterBalance() {
            return afterBalance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLogStatus() {
            return logStatus;
        }

        public double getAmount() {
            return amount;
        }
    }
}
