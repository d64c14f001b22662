package com.tellelia.tbk.bean;

/**
 * Envelope without data: status and the server's message.
 */
public class CommonModel {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
