/*
 * Envelope describing the sign-in state. It holds the days signed so far, a description, whether
 * today is signed (as an int), and SySignSetupBean with the gold for each of the seven days. The
 * seven daily getters are separate, so a caller mapping a day number to its amount has to branch
 * on it. For example, day 3 uses getThreeDayGoldNum.
 */
package com.tellelia.tbk.bean;

public class NewSignStatusModel {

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

        private int signDays;
        private String desc;
        /**
         * isSign is an int, not a boolean, and reads 0 when unset.
         */
        private int isSign;
        private SySignSetupBean sySignSetup;

        public int getSignDays() {
            return signDays;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsSign() {
            return isSign;
        }

        public SySignSetupBean getSySignSetup() {
            return sySignSetup;
        }

        public static class SySignSetupBean {

            /**
             * One field per day. All seven read 0 when unset, so an unset schedule shows zero gold
             * for every day.
             */
            private int oneDayGoldNum;
            private int twoDayGoldNum;
            private int threeDayGoldNum;
            private int fourDayGoldNum;
            private int fiveDayGoldNum;
            private int sixDayGoldNum;
            private int sevenDayGoldNum;

            public int getOneDayGoldNum() {
                return oneDayGoldNum;
            }

            public int getTwoDayGoldNum() {
                return twoDayGoldNum;
            }

            public int getThreeDayGoldNum() {
                return threeDayGoldNum;
            }

            public int getFourDayGoldNum() {
                return fourDayGoldNum;
            }

            public int getFiveDayGoldNum() {
                return fiveDayGoldNum;
            }

            public int getSixDayGoldNum() {
                return sixDayGoldNum;
            }

            public int getSevenDayGoldNum() {
                return sevenDayGoldNum;
            }
        }
    }
}
