/*
 * Holds a status code, a message and a list of task entries, each entry a DataBean with display
 * text, reward values, ordering numbers and a click flag. Neither type has logic: every getter
 * returns its field as stored and every setter overwrites it without any check, so fields never
 * set keep Java defaults (0, 0.0, false or null). Callers read getData() and then each entry's
 * fields. Nothing in these types orders, filters or validates the list.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class TaskListModel {

    private String msg;
    private int status;
    /**
     * Stays null until setData runs, so callers must check before iterating; here a missing list
     * and an empty list are different states.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or sorting through
     * the result changes what this object holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer TaskListModel. It is a different
     * type from the DataBean classes nested in the other models, even though the name repeats.
     */
    public static class DataBean {

        /**
         * Stored as a binary double, so a value such as 0.1 is held only approximately; format or
         * round it before showing it as an amount.
         */
        private double taskRewardMoney;
        private String taskIcon;
        private String stateMge;
        private String taskDesc;
        private String taskPicture;
        private String taskName;
        private String taskButtonBeforeName;
        private String taskButtonAfterName;
        private String jumpLink;
        /**
         * sort and sortShow are separate values with no link in this class; setting one never
         * changes the other.
         */
        private int sort;
        private int sortShow;
        /**
         * Read through isClick and written through setClick, following the JavaBeans boolean
         * convention, so bean introspection sees a property named click; it defaults to false.
         */
        private boolean click;
        private int tableId;
        private int taskRewardNum;
        private int taskRewardType;
        private int taskStatus;

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public int getTableId() {
            return tableId;
        }

        public void setTableId(int tableId) {
            this.tableId = tableId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskPicture() {
            return taskPicture;
        }

        public void setTaskPicture(String taskPicture) {
            this.taskPicture = taskPicture;
        }

        public int getTaskRewardType() {
            return taskRewardType;
        }

        public void setTaskRewardType(int taskRewardType) {
            this.taskRewardType = taskRewardType;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public int getTaskRewardNum() {
            return taskRewardNum;
        }

        public void setTaskRewardNum(int taskRewardNum) {
            this.taskRewardNum = taskRewardNum;
        }

        public double getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public void setTaskRewardMoney(double taskRewardMoney) {
            this.taskRewardMoney = taskRewardMoney;
        }

        public String getTaskButtonBeforeName() {
            return taskButtonBeforeName;
        }

        public void setTaskButtonBeforeName(String taskButtonBeforeName) {
            this.taskButtonBeforeName = taskButtonBeforeName;
        }

        public String getStateMge() {
            return stateMge;
        }

        public void setStateMge(String stateMge) {
            this.stateMge = stateMge;
        }

        public String getTaskButtonAfterName() {
            return taskButtonAfterName;
        }

        public void setTaskButtonAfterName(String taskButtonAfterName) {
            this.taskButtonAfterName = taskButtonAfterName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSortShow() {
            return sortShow;
        }

        public void setSortShow(int sortShow) {
            this.sortShow = sortShow;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
