/*
 * Envelope whose DataBean carries two image strings, a big one and a small one. Nothing here
 * chooses between them, so the caller decides which size to load.
 */
package com.tellelia.tbk.bean;

public class KingBkImageModel {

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

        private String kingBgImageBig;
        private String kingBgImageSmall;

        public String getKingBgImageBig() {
            return kingBgImageBig;
        }

        public String getKingBgImageSmall() {
            return kingBgImageSmall;
        }
    }
}
