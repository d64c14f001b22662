/*
 * Envelope whose data is a list of order rows. Each DataBean implements MultiItemEntity, so a
 * multi-type list adapter calls getItemType to choose the layout. The other fields are read-only
 * order details: ids, source, status, time, goods picture, name, commission and a description.
 */
package com.tellelia.tbk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MyOrderModel {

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
     * One order row; itemType is set by the screen, not read from the reply.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Rows made with the no-argument constructor report type 0 until setItemType is called.
         */
        private int itemType;
        private int itemTop;
        private String orderId;
        private String goodsId;
        private String orderSource;
        private String orderStatus;
        private String orderTime;
        private String goodsUrl;
        private String goodsName;
        private double commission;
        private String describe;

        /**
         * Leaves itemType and every other field at its default.
         */
        public DataBean() {
        }

        /**
         * Builds a row with a chosen type and all other fields unset. For example, new DataBean(1)
         * gives type 1 with null ids and 0.0 commission.
         */
        public DataBean(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getItemTop() {
            return itemTop;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getCommission() {
            return commission;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
