/*
 * Envelope whose DataBean wraps a list of goods entries. Each entry has a picture, an order count,
 * a platform code, a name, a coupon, a fixed amount, an item price, ifLootAll, and goods and
 * activity ids. Reaching an entry runs getData and then getList, and both can be null. Values have
 * getters only, so nothing here alters them.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class FreeModel {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String printUrl;
            private int totalOrders;
            private int goodsPlatform;
            private String goodsName;
            /**
             * couponMoney is text, while fixedAmount and itemPrice are doubles. For example, "5"
             * must be parsed to 5.0 before it can be used with an itemPrice of 19.9.
             */
            private String couponMoney;
            private double fixedAmount;
            private double itemPrice;
            /**
             * ifLootAll is an int code, not a boolean, so it reads 0 when unset.
             */
            private int ifLootAll;
            private String goodsId;
            private String activityId;

            public String getPrintUrl() {
                return printUrl;
            }

            public int getTotalOrders() {
                return totalOrders;
            }

            public int getGoodsPlatform() {
                return goodsPlatform;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public double getFixedAmount() {
                return fixedAmount;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public int getIfLootAll() {
                return ifLootAll;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getActivityId() {
                return activityId;
            }
        }
    }
}
