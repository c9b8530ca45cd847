/*
 * Carries one recharge or membership payment record as six String fields with plain getters and
 * setters.
 */
package com.qy.material.bean;

public class RechargeRecordBean {

    /**
     * Money, times and years are all kept as Strings exactly as received; nothing here parses,
     * formats or compares them, so any arithmetic or date handling must convert them first and
     * deal with null.
     */
    private String payMoney;
    private String employeeId;
    private String expiredTime;
    private String openTime;
    private String vipName;
    private String years;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
