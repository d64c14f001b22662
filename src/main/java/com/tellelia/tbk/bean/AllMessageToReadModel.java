package com.tellelia.tbk.bean;

/**
 * Reply of the mark-as-read calls: data is true when the messages were marked.
 */
public class AllMessageToReadModel {

    private int status;
    private String msg;
    private boolean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
