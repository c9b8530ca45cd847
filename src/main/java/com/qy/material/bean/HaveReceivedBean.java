/*
 * Read-only username, avatar URL, company name and position name for one person.
 */
package com.qy.material.bean;

public class HaveReceivedBean {

    private String companyName;
    private String headImgUrl;
    private String positionName;
    private String username;

    public String getCompanyName() {
        return companyName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getUsername() {
        return username;
    }
}
