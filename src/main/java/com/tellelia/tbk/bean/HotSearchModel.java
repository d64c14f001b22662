package com.tellelia.tbk.bean;

import java.util.List;

public class HotSearchModel {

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

    /**
     * A hot search word: the same keyword and type as HDKHotKeyModel's words (type 1 shows the fire icon).
     */
    public static class DataBean extends HDKHotKeyModel.DataBean.WordsStartListBean {
    }
}
