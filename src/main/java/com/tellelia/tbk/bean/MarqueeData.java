/*
 * Envelope whose data is a list of MarqueeDataList rows, each holding a remark and a userUrl
 * string. Each MarqueeDataList is a single row, not a list, and either string may be null.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class MarqueeData {

    private int status;
    private String msg;
    private List<MarqueeDataList> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<MarqueeDataList> getData() {
        return data;
    }

    public static class MarqueeDataList {

        private String remark;
        private String userUrl;

        public String getRemark() {
            return remark;
        }

        public String getUserUrl() {
            return userUrl;
        }
    }
}
