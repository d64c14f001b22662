/*
 * Wraps a response carrying one floating entry: a top-level status and msg, plus a data object
 * whose floating member holds a single FloatingBean. Reaching the entry takes
 * getData().getFloating(), and either step returns null when that level was never set. The classes
 * hold plain values with getters and setters and contain no checks or logic.
 */
package com.tellelia.tbk.bean;

public class FloatingModel {

    /**
     * status and msg are stored as given; nothing here interprets either value.
     */
    private int status;
    private String msg;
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
     * Holds exactly one floating entry, not a list.
     */
    public static class DataBean {

        private FloatingBean floating;

        public FloatingBean getFloating() {
            return floating;
        }

        public void setFloating(FloatingBean floating) {
            this.floating = floating;
        }

        /**
         * Declares the same eleven field names as H5Model; only moduleLink differs, being Object
         * here and String there.
         */
        public static class FloatingBean {

            /**
             * int fields read 0 until set, so an absent value cannot be told apart from an
             * explicit 0.
             */
            private int linkType;
            private String itemId;
            private String mainPictureUrl;
            private int picType;
            private String pictureLink;
            private int sort;
            private int jumpType;
            private int moduleCode;
            private String modulePicture;
            private String moduleName;
            /**
             * Typed Object, so it can hold any value shape; callers must check its runtime type
             * before use.
             */
            private Object moduleLink;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getMainPictureUrl() {
                return mainPictureUrl;
            }

            public void setMainPictureUrl(String mainPictureUrl) {
                this.mainPictureUrl = mainPictureUrl;
            }

            public int getPicType() {
                return picType;
            }

            public void setPicType(int picType) {
                this.picType = picType;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public void setPictureLink(String pictureLink) {
                this.pictureLink = pictureLink;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public int getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(int moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getModulePicture() {
                return modulePicture;
            }

            public void setModulePicture(String modulePicture) {
                this.modulePicture = modulePicture;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            /**
             * A cast to the wrong type fails with ClassCastException; test with instanceof first.
             */
            public Object getModuleLink() {
                return moduleLink;
            }

            public void setModuleLink(Object moduleLink) {
                this.moduleLink = moduleLink;
            }

            /**
             * linkType is declared first but its accessors sit last; the order has no effect on
             * behaviour.
             */
            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
