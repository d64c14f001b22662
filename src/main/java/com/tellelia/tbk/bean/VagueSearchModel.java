/*
 * Reply holder whose data is a plain list of strings next to status and msg; getters only, and the
 * list may be null.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class VagueSearchModel {

    private int status;
    private String msg;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
