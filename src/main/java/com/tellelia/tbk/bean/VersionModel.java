/*
 * Reply holder whose data holds an onOff flag and a nested version object with minimum and maximum
 * version ints, a download URL and a description. Only getters exist, so unset fields read as
 * false, 0 or null.
 */
package com.tellelia.tbk.bean;

public class VersionModel {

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

        private boolean onOff;
        private VersionBean version;

        public boolean isOnOff() {
            return onOff;
        }

        public VersionBean getVersion() {
            return version;
        }

        public static class VersionBean {

            /**
             * Plain ints with no check here that minVersion is at most maxVersion; an unset value
             * reads as 0.
             */
            private int minVersion;
            private int maxVersion;
            private String downUrl;
            private String chineseDescription;

            public int getMinVersion() {
                return minVersion;
            }

            public int getMaxVersion() {
                return maxVersion;
            }

            public String getDownUrl() {
                return downUrl;
            }

            public String getChineseDescription() {
                return chineseDescription;
            }
        }
    }
}
