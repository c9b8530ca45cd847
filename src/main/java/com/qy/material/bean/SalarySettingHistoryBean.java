/*
 * Read-only salary history entry that repeats most EmpListDTO field names, but status is an int
 * here rather than a String, so the two types cannot share handling of that field.
 */
package com.qy.material.bean;

public class SalarySettingHistoryBean {
    private String userName;
    private int status;
    private String historyName;
    private String cumPostionName;
    private String mianPostionName;
    /**
     * Wage and commission values are Strings, null when absent, and need parsing before use in
     * sums.
     */
    private String basicWage;
    private String personalCommission;
    private String teamCommission;
    private String isAdmin;

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }

    public String getHistoryName() {
        return historyName;
    }

    public String getCumPostionName() {
        return cumPostionName;
    }

    public String getMianPostionName() {
        return mianPostionName;
    }

    public String getBasicWage() {
        return basicWage;
    }

    public String getPersonalCommission() {
        return personalCommission;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public String getIsAdmin() {
        return isAdmin;
    }
}
