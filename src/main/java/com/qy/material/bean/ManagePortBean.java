/*
 * Read-only pair of a company type code and its display name, both strings.
 */
package com.qy.material.bean;

public class ManagePortBean {
    private String companyType;
    private String companyTypeName;

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }
}
