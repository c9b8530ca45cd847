/*
 * Read-only detail of one record: the amount, the creator's and the customer's contact fields,
 * project, remark, source, status and topShowContent. No field has a setter.
 */
package com.qy.material.bean;

public class BadDebtDetails {

    /**
     * amount is kept as a string, so any arithmetic on it needs the caller to parse it first.
     */
    private String amount;
    private String createHeadImgUrl;
    private String createName;
    private String createPhone;
    private String createTime;
    private String customerHeadImgUrl;
    private String customerName;
    private String customerPhone;
    /**
     * hasPermission and status are ints that default to 0; their values are not interpreted in
     * this class.
     */
    private int hasPermission;
    private String projectName;
    /**
     * refuseReson is a plain string with no link to status in this class.
     */
    private String refuseReson;
    private String remark;
    private String source;
    private int status;
    private String topShowContent;

    public String getAmount() {
        return amount;
    }

    public String getCreateHeadImgUrl() {
        return createHeadImgUrl;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerHeadImgUrl() {
        return customerHeadImgUrl;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getHasPermission() {
        return hasPermission;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRefuseReson() {
        return refuseReson;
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

    public String getTopShowContent() {
        return topShowContent;
    }
}
