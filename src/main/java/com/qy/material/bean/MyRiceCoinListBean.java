/*
 * Groups rice coin records by month. Each instance carries a yearMonths key, the month's income,
 * expense and count as strings, and that month's records as UserEmoployeeRiceRecordListDTO. Only
 * getters exist, so a grouping stays as it was filled.
 */
package com.qy.material.bean;

import java.util.List;

public class MyRiceCoinListBean {
    private String yearMonths;
    private String incomeRiceCon;
    private String expendRiceCon;
    private String count;
    private List<UserEmoployeeRiceRecordListDTO> userEmoployeeRiceRecordList;

    public String getYearMonths() {
        return yearMonths;
    }

    public String getIncomeRiceCon() {
        return incomeRiceCon;
    }

    public String getExpendRiceCon() {
        return expendRiceCon;
    }

    public String getCount() {
        return count;
    }

    public List<UserEmoployeeRiceRecordListDTO> getUserEmoployeeRiceRecordList() {
        return userEmoployeeRiceRecordList;
    }

    /**
     * One record. riceCoin and type are ints. Each record also repeats yearMonths, which lets a
     * caller match the record to its monthly group.
     */
    public static class UserEmoployeeRiceRecordListDTO {
        private String yearMonths;
        private String createTime;
        private String eventName;
        private String remark;
        private int riceCoin;
        private int type;

        public String getYearMonths() {
            return yearMonths;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEventName() {
            return eventName;
        }

        public String getRemark() {
            return remark;
        }

        public int getRiceCoin() {
            return riceCoin;
        }

        public int getType() {
            return type;
        }
    }
}
