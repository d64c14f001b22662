package com.tellelia.tbk.bean;

import java.util.List;

/**
 * Envelope whose data is a list of modules. Each module has a type, a module code, a link type, a
 * link, an icon, a name and jiType.
 */
public class RevealModel {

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

    public static class DataBean {

        private int type;
        private int moduleCode;
        private int linkType;
        private String moduleLink;
        private String moduleIcon;
        private String moduleName;
        /**
         * jiType is the only field with a setter, so callers can change it after the row is built.
         * Every other field is read-only here.
         */
        private int jiType;

        public int getType() {
            return type;
        }

        public int getModuleCode() {
            return moduleCode;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getModuleLink() {
            return moduleLink;
        }

        public String getModuleIcon() {
            return moduleIcon;
        }

        public String getModuleName() {
            return moduleName;
        }

        public int getJiType() {
            return jiType;
        }

        public void setJiType(int jiType) {
            this.jiType = jiType;
        }
    }
}
