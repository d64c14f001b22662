/*
 * Envelope whose DataBean holds one home keyword and a list of keyword strings.
 */
package com.tellelia.tbk.bean;

import java.io.Serializable;
import java.util.List;

public class SearchGuessKeywordModel {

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

    /**
     * Serializable, so a DataBean can be put into an Android Bundle or Intent. This only succeeds
     * if its keywordList holds a serializable list.
     */
    public static class DataBean implements Serializable {

        private String homeKeyword;
        private List<String> keywordList;

        public String getHomeKeyword() {
            return homeKeyword;
        }

        public List<String> getKeywordList() {
            return keywordList;
        }
    }
}
