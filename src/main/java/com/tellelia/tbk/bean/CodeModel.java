package com.tellelia.tbk.bean;

/**
 * Envelope whose data is one string: an auth or promotion link, a gold count or an upload token,
 * depending on the endpoint.
 */
public class CodeModel {

    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
