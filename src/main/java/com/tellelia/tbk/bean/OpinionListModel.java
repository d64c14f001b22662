/*
 * Envelope whose data is a list of feedback rows. Each row has the content, the way it was
 * handled, creation and update times as long, an integer handling status and an image string.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class OpinionListModel {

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

        private String opinionContent;
        private String manageWay;
        /**
         * Both times are long values, not text, so they need converting before display; they read
         * 0 when unset.
         */
        private long createTime;
        private long updateTime;
        private int manageStatus;
        private String opinionImg;

        public String getOpinionContent() {
            return opinionContent;
        }

        public String getManageWay() {
            return manageWay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getManageStatus() {
            return manageStatus;
        }

        public String getOpinionImg() {
            return opinionImg;
        }
    }
}
