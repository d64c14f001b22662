package com.tellelia.tbk.bean;

/**
 * A calendar reminder handed over by the web page's script as JSON.
 */
public class CalendarEventBean {

    private String title;
    private String titleContent;
    private long startTime;
    private long endTime;
    private int minute;

    public String getTitle() {
        return title;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMinute() {
        return minute;
    }
}
