/*
 * Envelope whose DataBean wraps the list of collected goods. Each CollectListBean carries an id, a
 * picture, a name, a shop type, three price figures and a jump type. Reaching an item takes two
 * steps, getData and then getCollectList, and either can be null, so both need checking. Only
 * getters exist, so entries are read-only from here.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class CollectionModel {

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

        private List<CollectListBean> collectList;

        public List<CollectListBean> getCollectList() {
            return collectList;
        }

        public static class CollectListBean {

            /**
             * goodsId is text, not a number, so ids are compared with equals rather than ==.
             */
            private String goodsId;
            private String goodsPicture;
            private String goodsName;
            private int goodsShopType;
            /**
             * Price, coupon and subsidy are doubles that read 0.0 when unset, so an unset coupon
             * looks the same as a zero one.
             */
            private double goodsTkPrice;
            private double goodsCoupon;
            private double goodsSubsidies;
            private int jumpType;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsShopType() {
                return goodsShopType;
            }

            public double getGoodsTkPrice() {
                return goodsTkPrice;
            }

            public double getGoodsCoupon() {
                return goodsCoupon;
            }

            public double getGoodsSubsidies() {
                return goodsSubsidies;
            }

            public int getJumpType() {
                return jumpType;
            }
        }
    }
}
