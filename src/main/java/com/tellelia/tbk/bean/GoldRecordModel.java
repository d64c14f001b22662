/*
 * Envelope whose data is a list of gold log rows. Each row has a remark, a creation time held as
 * text, a task image, an integer log status and the gold count.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class GoldRecordModel {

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
        /**
         * createTime is a String here, while OpinionListModel keeps its times as long, so it needs
         * parsing before any date arithmetic.
         */
        private String createTime;
        private String taskImg;
        private int logStatus;
        private int goldNum;

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTaskImg() {
            return taskImg;
        }

        public int getLogStatus() {
            return logStatus;
        }

        public int getGoldNum() {
            return goldNum;
        }
    }
}
