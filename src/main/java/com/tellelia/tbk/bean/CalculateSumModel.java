/*
 * Envelope whose DataBean pairs a balance held as text with a whole-number gold count. The two
 * values have different types, so callers read them differently.
 */
package com.tellelia.tbk.bean;

public class CalculateSumModel {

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
         * Held as a String, unlike BalanceModel's double amounts, so arithmetic needs parsing
         * first, and it is null when unset.
         */
        private String balanceAmount;
        private int goldBalance;

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public int getGoldBalance() {
            return goldBalance;
        }
    }
}
