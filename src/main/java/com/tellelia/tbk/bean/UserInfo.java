/*
 * Holds a status code, a message and one DataBean describing a user: identifiers, account and
 * profile strings, invite codes, authorisation statuses and time values. The types carry no logic;
 * each getter hands back the stored field and each setter replaces it, with no checks, copying or
 * conversion. Many fields are typed Object rather than a concrete type. Callers must test the
 * runtime type with instanceof before casting, because a wrong cast fails with ClassCastException.
 */
package com.tellelia.tbk.bean;

public class UserInfo {

    private String msg;
    private int status;
    /**
     * Null until setData is called, so getData().getUserId() and similar chains need a null check
     * first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and distinct from the DataBean types in TaskListModel and TypeAllModel1
     * despite the shared name; imports or qualified names must pick the right one.
     */
    public static class DataBean {

        /**
         * Typed Object, so this field accepts any value, and code reading it cannot assume a
         * String or a number. For example, a caller wanting text can use
         * String.valueOf(getPhoneNumber()), which gives the string "null" rather than throwing
         * when the field is unset.
         */
        private Object phoneNumber;
        private String userAlipayPhone;
        /**
         * userId is a String while cardId below is an int, so the two identifiers compare
         * differently: use equals for userId and == for cardId.
         */
        private String userId;
        private String wechatImgUrl;
        private String userRealName;
        private String userAlipayAccount;
        private String wechatUnionid;
        private Object taobaoUserId;
        private Object relationId;
        private Object specialId;
        /**
         * Both authorisation statuses are ints that default to 0 when never set, so through these
         * fields alone a caller cannot tell an explicit 0 from an absent value.
         */
        private int taobaoAuthorizationStatus;
        private int wechatAuthorizationStatus;
        /**
         * inviteCode is an Object while superInviteCode, meInviteCode and defaultInviteCode are
         * Strings. Nothing in this class picks one of them over the others or keeps them
         * consistent.
         */
        private Object inviteCode;
        private String superInviteCode;
        private String meInviteCode;
        private Object companyId;
        private String wechatNickName;
        private String relationName;
        private Object orderNumber;
        private Object platform;
        private Object platformType;
        /**
         * Like createTime and updateTime, this time value is an Object, so no date type or unit is
         * enforced; parsing or formatting is up to the reader.
         */
        private Object taobaoAuthorizationTime;
        /**
         * An int whose code values are not defined in this class; it reads as 0 when never set.
         */
        private int sex;
        /**
         * userLevel, platform and platformType are Objects as well, so comparing them needs equals
         * plus a null check, since == on Objects compares references.
         */
        private Object userLevel;
        private String defaultInviteCode;
        private int cardId;
        private Object createTime;
        private Object updateTime;

        /**
         * Returns the stored reference unchanged; if the value is a mutable object, changes made
         * through it affect this bean.
         */
        public Object getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(Object phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getUserAlipayPhone() {
            return userAlipayPhone;
        }

        public void setUserAlipayPhone(String userAlipayPhone) {
            this.userAlipayPhone = userAlipayPhone;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWechatImgUrl() {
            return wechatImgUrl;
        }

        public void setWechatImgUrl(String wechatImgUrl) {
            this.wechatImgUrl = wechatImgUrl;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getUserAlipayAccount() {
            return userAlipayAccount;
        }

        public void setUserAlipayAccount(String userAlipayAccount) {
            this.userAlipayAccount = userAlipayAccount;
        }

        public String getWechatUnionid() {
            return wechatUnionid;
        }

        public void setWechatUnionid(String wechatUnionid) {
            this.wechatUnionid = wechatUnionid;
        }

        public Object getTaobaoUserId() {
            return taobaoUserId;
        }

        public void setTaobaoUserId(Object taobaoUserId) {
            this.taobaoUserId = taobaoUserId;
        }

        public Object getRelationId() {
            return relationId;
        }

        public void setRelationId(Object relationId) {
            this.relationId = relationId;
        }

        public Object getSpecialId() {
            return specialId;
        }

        public void setSpecialId(Object specialId) {
            this.specialId = specialId;
        }

        public int getTaobaoAuthorizationStatus() {
            return taobaoAuthorizationStatus;
        }

        public void setTaobaoAuthorizationStatus(int taobaoAuthorizationStatus) {
            this.taobaoAuthorizationStatus = taobaoAuthorizationStatus;
        }

        public int getWechatAuthorizationStatus() {
            return wechatAuthorizationStatus;
        }

        public void setWechatAuthorizationStatus(int wechatAuthorizationStatus) {
            this.wechatAuthorizationStatus = wechatAuthorizationStatus;
        }

        public Object getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(Object inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getSuperInviteCode() {
            return superInviteCode;
        }

        public void setSuperInviteCode(String superInviteCode) {
            this.superInviteCode = superInviteCode;
        }

        public String getMeInviteCode() {
            return meInviteCode;
        }

        public void setMeInviteCode(String meInviteCode) {
            this.meInviteCode = meInviteCode;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public Object getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getPlatform() {
            return platform;
        }

        public void setPlatform(Object platform) {
            this.platform = platform;
        }

        public Object getPlatformType() {
            return platformType;
        }

        public void setPlatformType(Object platformType) {
            this.platformType = platformType;
        }

        public Object getTaobaoAuthorizationTime() {
            return taobaoAuthorizationTime;
        }

        public void setTaobaoAuthorizationTime(Object taobaoAuthorizationTime) {
            this.taobaoAuthorizationTime = taobaoAuthorizationTime;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public String getDefaultInviteCode() {
            return defaultInviteCode;
        }

        public void setDefaultInviteCode(String defaultInviteCode) {
            this.defaultInviteCode = defaultInviteCode;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
