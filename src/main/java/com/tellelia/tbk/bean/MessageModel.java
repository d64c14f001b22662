/*
 * Envelope whose data is a list of messages. Each message has an integer type, a table id, a read
 * marker held as an int, a date remark, a title, content and a jump link.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class MessageModel {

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

        private int newsType;
        private int tableId;
        /**
         * hasRead is an int rather than a boolean, so it reads 0 when unset and is compared as a
         * number.
         */
        private int hasRead;
        private String dateRemark;
        private String newsTitle;
        private String newsContent;
        private String jumpLink;

        public int getNewsType() {
            return newsType;
        }

        public int getTableId() {
            return tableId;
        }

        public int getHasRead() {
            return hasRead;
        }

        public String getDateRemark() {
            return dateRemark;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public String getJumpLink() {
            return jumpLink;
        }
    }
}
