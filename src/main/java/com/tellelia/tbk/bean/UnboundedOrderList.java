/*
 * Reply holder listing orders by orderId, each with an int status whose codes the nested
 * DataBean's comment gives. Only getters exist.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class UnboundedOrderList {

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
     * An order being bound: status 0 processing, 1 bound, 2 failed.
     */
    public static class DataBean {

        private String orderId;
        /**
         * Separate from the reply-level status field of the outer class.
         */
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }
    }
}
