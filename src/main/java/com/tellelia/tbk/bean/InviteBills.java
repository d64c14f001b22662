/*
 * Envelope whose DataBean carries four strings: a url, a title, a description and a pictureUrl,
 * each null when unset. Nothing in this class creates DataBean, so callers reading getData must
 * allow for it being null.
 */
package com.tellelia.tbk.bean;

public class InviteBills {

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

    public static class DataBean {

        private String url;
        private String title;
        private String description;
        private String pictureUrl;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
