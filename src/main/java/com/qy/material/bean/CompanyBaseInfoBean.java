/*
 * Holds a company's name and logo plus department and people counts; the counts are strings, so
 * callers must parse them before doing arithmetic.
 */
package com.qy.material.bean;

public class CompanyBaseInfoBean {

    private String companyName;
    private String departmentNum;
    private String logo;
    private String peopleNum;

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentNum() {
        return departmentNum;
    }

    public String getLogo() {
        return logo;
    }

    public String getPeopleNum() {
        return peopleNum;
    }
}
