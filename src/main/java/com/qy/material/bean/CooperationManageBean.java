/*
 * Holds one cooperation row: company name, type and logo, contacts and phone, composite index,
 * profit, status and timestamps. companyType and cooStatus are ints defaulting to 0. Profit and
 * compositeIndex are strings, so ranking rows by them needs parsing first; as text, "100" sorts
 * before "20".
 */
package com.qy.material.bean;

public class CooperationManageBean {

    private String companyName;
    private int companyType;
    private String compositeIndex;
    private String contacts;
    private int cooStatus;
    private String cooperationId;
    private String createTime;
    private String logo;
    private String phone;
    private String profit;
    private String updateTime;

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfit() {
        return profit;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
