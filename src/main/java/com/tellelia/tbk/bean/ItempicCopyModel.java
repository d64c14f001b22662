package com.tellelia.tbk.bean;

/**
 * Reply of getItempicCopy. No caller reads data, so it is kept as parsed.
 */
public class ItempicCopyModel {

    private int status;
    private String msg;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
