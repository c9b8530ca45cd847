/*
 * Read-only bundle of String ids plus an int userType; userType reads 0 when absent, and the ids
 * are null in that case.
 */
package com.qy.material.bean;

public class ShareParamsBean {
    private String id;
    private String companyType;
    private String customerId;
    private int userType;
    private String companyId;

    public String getId() {
        return id;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getUserType() {
        return userType;
    }

    public String getCompanyId() {
        return companyId;
    }
}
