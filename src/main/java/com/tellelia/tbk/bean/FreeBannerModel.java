/*
 * Envelope for a banner strip. DataBean gives one height for the whole strip and a list of
 * BannerListBean entries. Each entry has a picture URL, a picture link, an item id, an activity
 * id, and the integer codes jumpType and linkType. Height and list arrive in the same object, so
 * both are read from one getData result.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class FreeBannerModel {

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

        /**
         * One height for the whole list, not one per entry; it reads 0 when unset.
         */
        private int height;
        private List<BannerListBean> bannerList;

        public int getHeight() {
            return height;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public static class BannerListBean {

            private String pictureUrl;
            private String pictureLink;
            private int jumpType;
            /**
             * itemId and activityId are separate strings, and each reads null when not set, so
             * callers check the one they use.
             */
            private String itemId;
            private String activityId;
            private int linkType;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getItemId() {
                return itemId;
            }

            public String getActivityId() {
                return activityId;
            }

            public int getLinkType() {
                return linkType;
            }
        }
    }
}
