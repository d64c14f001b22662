/*
 * Holds a status code, a message and one DataBean that combines a few scalar values with a list of
 * task entries (ListBean). Like the other holders it has no behaviour: each accessor returns or
 * replaces one field directly, with no validation, copying or derived values, so unset fields stay
 * at Java defaults. Callers go from getData() to the scalars, or to getList() and each ListBean.
 * The outer data and the list may each be null, so both levels need a check.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class TypeAllModel1 {

    private String msg;
    private int status;
    /**
     * A single object here, not a list as in TaskListModel, so code handling both models cannot
     * share one access path for data.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A long whose unit this class does not fix; whatever fills it decides its meaning, and it
         * is 0 when never set.
         */
        private long loseTime;
        /**
         * noviceSum and noviceNum are Strings, so any arithmetic or comparison needs parsing
         * first, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String noviceSum;
        private String noviceNum;
        private boolean popout;
        /**
         * A double, so amounts are binary approximations; round before display.
         */
        private double popoutMoney;
        private String noviceCaption;
        /**
         * popout and onoff are independent booleans read through isPopout and isOnoff. Nothing
         * here ties one to the other or to popoutMoney.
         */
        private boolean onoff;

        public long getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(long loseTime) {
            this.loseTime = loseTime;
        }

        public String getNoviceSum() {
            return noviceSum;
        }

        public void setNoviceSum(String noviceSum) {
            this.noviceSum = noviceSum;
        }

        public String getNoviceNum() {
            return noviceNum;
        }

        public void setNoviceNum(String noviceNum) {
            this.noviceNum = noviceNum;
        }

        public boolean isPopout() {
            return popout;
        }

        public void setPopout(boolean popout) {
            this.popout = popout;
        }

        public double getPopoutMoney() {
            return popoutMoney;
        }

        public void setPopoutMoney(double popoutMoney) {
            this.popoutMoney = popoutMoney;
        }

        public String getNoviceCaption() {
            return noviceCaption;
        }

        public void setNoviceCaption(String noviceCaption) {
            this.noviceCaption = noviceCaption;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        /**
         * Declared after the accessors above, which changes nothing in Java. getList returns this
         * reference directly, so changes made through it alter this object's list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Mirrors most of TaskListModel.DataBean but is a separate type. It adds buttonName and
         * lacks taskPicture, stateMge, jumpLink and sortShow, so converting between the two means
         * copying field by field.
         */
        public static class ListBean {

            private int tableId;
            private String taskName;
            private String buttonName;
            private int taskRewardType;
            private String taskDesc;
            /**
             * An int here, while TaskListModel.DataBean stores taskIcon as a String, so values
             * cannot pass between the two models without conversion.
             */
            private int taskIcon;
            private int taskRewardNum;
            private double taskRewardMoney;
            private int taskStatus;
            private String taskButtonBeforeName;
            private String taskButtonAfterName;
            private int sort;
            private boolean click;

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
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

            public int getTaskIcon() {
                return taskIcon;
            }

            public void setTaskIcon(int taskIcon) {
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

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }

            public void setTaskButtonAfterName(String taskButtonAfterName) {
                this.taskButtonAfterName = taskButtonAfterName;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }


        }
    }
}
