/*
 * One cell of the sign-in grid, built with a fixed item type for a multi-type list adapter. Its
 * status, gold count and day label are filled in afterwards through setters.
 */
package com.tellelia.tbk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One day of the sign-in week: item type 1 for days 1-6, 2 for day 7.
 */
public class SignBean implements MultiItemEntity {

    private int itemType;
    private int statu;
    private int count;
    private String day;

    /**
     * Only this constructor sets itemType, and there is no setter, so a cell's layout type never
     * changes after creation.
     */
    public SignBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
