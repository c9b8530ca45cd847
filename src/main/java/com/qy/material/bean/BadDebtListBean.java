/*
 * One list row for a record: id, amount, customer name and picture, project, remark, source and
 * status.
 */
package com.qy.material.bean;

public class BadDebtListBean {

    /**
     * accountBadDebtsId is the only id field in this row.
     */
    private String accountBadDebtsId;
    private String amount;
    private String customerHeadImgUrl;
    private String customerName;
    private String projectName;
    private String remark;
    private String source;
    /**
     * status is an int and amount a string; neither is checked or converted here.
     */
    private int status;

    public String getAccountBadDebtsId() {
        return accountBadDebtsId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }
}
