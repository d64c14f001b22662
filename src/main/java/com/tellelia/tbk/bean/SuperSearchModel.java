/*
 * Three-level tree read only through getters: the reply's data is a list of DataBeanX groups named
 * by mainName, each holding DataBean subgroups named by nextName, each of which lists InfoBean
 * leaves with a sonName and an image URL.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class SuperSearchModel {

    private int status;
    private String msg;
    private List<DataBeanX> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        private String mainName;
        private List<DataBean> data;

        public String getMainName() {
            return mainName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String nextName;
            private List<InfoBean> info;

            public String getNextName() {
                return nextName;
            }

            /**
             * Returns the field as it stands, so an absent list comes back as null rather than
             * empty; callers walking the tree must check each level.
             */
            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {

                private String imgurl;
                private String sonName;

                public String getImgurl() {
                    return imgurl;
                }

                public String getSonName() {
                    return sonName;
                }
            }
        }
    }
}
