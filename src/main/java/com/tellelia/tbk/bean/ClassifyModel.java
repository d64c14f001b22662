/*
 * Envelope whose data is a list of categories, each an integer id paired with a name. The list
 * itself is null until it is filled.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class ClassifyModel {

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

        /**
         * The integer id paired with cname; it reads 0 when never set.
         */
        private int cid;
        private String cname;

        public int getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }
    }
}
