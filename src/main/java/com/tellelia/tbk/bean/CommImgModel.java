/*
 * Nests the description pages three levels deep: data, then wdescContent, then pages. It has no
 * status or message fields. Any level may be null, so each one needs checking before reading the
 * next.
 */
package com.tellelia.tbk.bean;

import java.util.List;

/**
 * The goods description pages (getdesc): each page is one picture's markup.
 */
public class CommImgModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private WdescContentBean wdescContent;

        public WdescContentBean getWdescContent() {
            return wdescContent;
        }

        public static class WdescContentBean {

            private List<String> pages;

            public List<String> getPages() {
                return pages;
            }
        }
    }
}
