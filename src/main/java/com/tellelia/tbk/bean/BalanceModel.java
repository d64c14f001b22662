/*
 * Envelope of status, message and a DataBean with three account amounts. Only getters are exposed,
 * so nothing here changes the values once the object exists.
 */
package com.tellelia.tbk.bean;

public class BalanceModel {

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
         * A field left unset stays 0.0, so an unset amount and a real zero read the same.
         */
        private double balanceAmount;
        private double totalAmount;
        private double accountAmount;

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getAccountAmount() {
            return accountAmount;
        }
    }
}
