/*
 * Read-only company entry with id, name, logo, details and type strings, plus companyClassify as
 * an int.
 */
package com.qy.material.bean;

public class AttentionCompanyBean {

    /**
     * companyClassify is an int while companyType is a String, so the two are compared in
     * different ways.
     */
    private int companyClassify;
    private String companyDetails;
    private String companyType;
    private String id;
    private String logo;
    private String name;

    public int getCompanyClassify() {
        return companyClassify;
    }

    public String getCompanyDetails() {
        return companyDetails;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
