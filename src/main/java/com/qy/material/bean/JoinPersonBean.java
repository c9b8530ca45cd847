/*
 * Read-only record of one participant: several strings (user name, phone, project function name,
 * company type, two image URLs) and an int count. No constructor or setter is declared, so each
 * field keeps its Java default (null or 0) unless it is assigned from outside the class.
 */
package com.qy.material.bean;

public class JoinPersonBean {

    private String compType;
    private int count;
    private String heandImageUrl;
    private String imageUrl;
    private String phone;
    private String projectFunctionName;
    private String userName;

    public String getCompType() {
        return compType;
    }

    public int getCount() {
        return count;
    }

    public String getHeandImageUrl() {
        return heandImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectFunctionName() {
        return projectFunctionName;
    }

    public String getUserName() {
        return userName;
    }
}
