/*
 * Holds a detail response: a top-level status and msg, plus a DataBeanX with activity-level fields
 * and a list of DataBean items. Each item carries titles, prices, money amounts, times, coupon
 * data and label lists. Every class in the chain implements Serializable, so the whole tree can
 * travel in an Intent or Bundle. Reading an item takes getData().getData().get(i), and each level
 * returns null when it was never set.
 */
package com.tellelia.tbk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes previously serialized copies unreadable.
 */
public class NewCommoDetailModel implements Serializable {

    /**
     * This status belongs to the envelope; DataBeanX has its own status field, and the two are not
     * tied together.
     */
    private int status;
    private String msg;
    /**
     * null until set; serializing this object recurses into it, which is why DataBeanX must also
     * be Serializable.
     */
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Named DataBeanX to keep it apart from the item class DataBean nested inside it; its own data
     * field is the item list.
     */
    public static class DataBeanX implements Serializable {

        /**
         * boolean properties use the isAppointment getter form; the field reads false until set.
         */
        private boolean appointment;

        private int status;
        /**
         * Kept with its underscore spelling in the field, getter and setter; a binder that maps by
         * field name depends on this exact name.
         */
        private int min_id;
        private String periodId;
        /**
         * 消息标题
         */
        private String itemTitle;
        /**
         * Held as text, while the item-level period is an int, so the two cannot be compared
         * without converting one of them.
         */
        private String periodTime;
        /**
         * 系统时间
         */
        private String systemDate;
        /**
         * 预约人数（预约度）
         */
        private double itemNum;
        private String popupType;
        /**
         * popupType and popType are separate fields with separate accessors; nothing here keeps
         * them in step.
         */
        private String popType;
        /**
         * 弹窗ID
         */
        private String pageId;
        /**
         * 当前数据来源  0 正常查询用当前活动 、1 用查询预约抢购最新未过期活动 、2 用查询预约抢购最新未过期前个活动、3 用查询预约抢购最新已过期活动
         */
        private String searchSource;

        /**
         * Serializing the enclosing object requires this list itself to be serializable; ArrayList
         * is.
         */
        private List<DataBean> data;

        public String getSearchSource() {
            return searchSource;
        }

        public void setSearchSource(String searchSource) {
            this.searchSource = searchSource;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPopupType() {
            return popupType;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public void setPeriodTime(String periodTime) {
            this.periodTime = periodTime;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        public double getItemNum() {
            return itemNum;
        }

        public void setItemNum(double itemNum) {
            this.itemNum = itemNum;
        }

        public String getPeriodId() {
            return periodId;
        }

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
        }

        public boolean isAppointment() {
            return appointment;
        }

        public void setAppointment(boolean appointment) {
            this.appointment = appointment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMin_id() {
            return min_id;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }

        public String getPopType() {
            return popType;
        }

        public void setPopType(String popType) {
            this.popType = popType;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * model.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One item in the list; amounts are mostly doubles, but couponMoney and hbMoney are
         * Strings and the label data comes as three lists.
         */
        public static class DataBean implements Serializable {
            /**
             * 商品类型
             */
            private String goodsType;

            private String activityId;
            /**
             * The field name is spelled lableUrl, and its accessors use the same spelling.
             */
            private String lableUrl;
            /**
             * 视频ID
             */
            private String videoid;
            /**
             * 商品店铺
             */
            private String shopName;
            /**
             * 返利赚佣比例
             */
            private int flowType;
            /**
             * 结束时间（淘礼金）
             */
            private String tljEndTime;
            /**
             * 分享赚
             */
            private double shareMoney;
            /**
             * 优惠卷链接
             */
            private String couponUrl;
            /**
             * 物料链接
             */
            private String materialUrl;
            /**
             * 购买类型
             */
            private String saleType;
            /**
             * 置顶
             */
            private int itemTop;
            /**
             * 期数
             */
            private int period;

            private double itemSale;
            private String itemId;
            /**
             * endTime and startTime are longs; no unit or time zone is stated here, so check the
             * producer before comparing them with the current time.
             */
            private long endTime;
            private String itemTitle;
            private long startTime;
            private String itemShortTitle;
            private String activityType;
            private String itempictUrl;
            /**
             * Monetary doubles use binary floating point, so 0.1 + 0.2 gives 0.30000000000000004;
             * round or use BigDecimal before display or summing.
             */
            private double fanliMoney;
            private double theirPriceMoney;
            private double itemPrice;
            /**
             * A count held as a double, like itemSale, so it prints with a decimal part unless
             * formatted.
             */
            private double receiveNum;
            private double spareMoney;
            private String itemType;
            /**
             * couponMoney and hbMoney are Strings while the other amounts are doubles.
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * text such as "abc".
             */
            private String couponMoney;
            private String hbMoney;
            /**
             * Coupon validity times are longs, while tljEndTime is a String; the two kinds need
             * different handling.
             */
            private long couponStartTime;
            private long couponEndTime;
            /**
             * A single String rather than a list; any splitting into separate images happens
             * outside this class.
             */
            private String itemSmallImages;
            /**
             * Three independent lists; nothing here makes their lengths match, so index them
             * together only after checking each size.
             */
            private List<String> labelTypePicture;
            private List<String> labelTypeTitle;
            private List<String> labelTypeContent;

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public double getShareMoney() {
                return shareMoney;
            }

            public void setShareMoney(double shareMoney) {
                this.shareMoney = shareMoney;
            }

            public String getCouponUrl() {
                return couponUrl;
            }

            public void setCouponUrl(String couponUrl) {
                this.couponUrl = couponUrl;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getLableUrl() {
                return lableUrl;
            }

            public void setLableUrl(String lableUrl) {
                this.lableUrl = lableUrl;
            }

            public int getFlowType() {
                return flowType;
            }

            public void setFlowType(int flowType) {
                this.flowType = flowType;
            }

            public String getTljEndTime() {
                return tljEndTime;
            }

            public void setTljEndTime(String tljEndTime) {
                this.tljEndTime = tljEndTime;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getItemTop() {
                return itemTop;
            }

            public void setItemTop(int itemTop) {
                this.itemTop = itemTop;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public String getItemShortTitle() {
                return itemShortTitle;
            }

            public void setItemShortTitle(String itemShortTitle) {
                this.itemShortTitle = itemShortTitle;
            }

            public String getItempictUrl() {
                return itempictUrl;
            }

            public void setItempictUrl(String itempictUrl) {
                this.itempictUrl = itempictUrl;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public double getFanliMoney() {
                return fanliMoney;
            }

            public void setFanliMoney(double fanliMoney) {
                this.fanliMoney = fanliMoney;
            }

            public double getTheirPriceMoney() {
                return theirPriceMoney;
            }

            public void setTheirPriceMoney(double theirPriceMoney) {
                this.theirPriceMoney = theirPriceMoney;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public double getItemSale() {
                return itemSale;
            }

            public void setItemSale(double itemSale) {
                this.itemSale = itemSale;
            }

            public String getItemSmallImages() {
                return itemSmallImages;
            }

            public void setItemSmallImages(String itemSmallImages) {
                this.itemSmallImages = itemSmallImages;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public double getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(double receiveNum) {
                this.receiveNum = receiveNum;
            }

            /**
             * Returns the stored list reference, which may be null until set; the same holds for
             * the title and content lists.
             */
            public List<String> getLabelTypePicture() {
                return labelTypePicture;
            }

            public void setLabelTypePicture(List<String> labelTypePicture) {
                this.labelTypePicture = labelTypePicture;
            }

            public List<String> getLabelTypeTitle() {
                return labelTypeTitle;
            }

            public void setLabelTypeTitle(List<String> labelTypeTitle) {
                this.labelTypeTitle = labelTypeTitle;
            }

            public List<String> getLabelTypeContent() {
                return labelTypeContent;
            }

            public void setLabelTypeContent(List<String> labelTypeContent) {
                this.labelTypeContent = labelTypeContent;
            }

            public double getSpareMoney() {
                return spareMoney;
            }

            public void setSpareMoney(double spareMoney) {
                this.spareMoney = spareMoney;
            }

            public long getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(long couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            /**
             * Returns 0 when never set, which reads as the epoch rather than as a missing value.
             */
            public long getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(long couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            /**
             * Returns the raw String, which may be null or non-numeric; parse it with the same
             * care as couponMoney.
             */
            public String getHbMoney() {
                return hbMoney;
            }

            public void setHbMoney(String hbMoney) {
                this.hbMoney = hbMoney;
            }
        }
    }
}
