/*
 * Envelope whose data is a list of switches, each pairing an integer picture type with an enabled
 * flag. An unset flag reads false, so unset means off.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class ModuleOnoffModel {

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

        private int pictureType;
        private boolean enabled;

        public int getPictureType() {
            return pictureType;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
