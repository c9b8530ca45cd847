/*
 * Holds basic user identity: an id, avatar, username and phone, plus employee, company, company
 * type and department ids, all as Strings. Implementing Serializable lets instances pass through
 * Java serialization.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class UserBaseInfoBean implements Serializable {
    private String id;
    private String headImgUrl;
    private String username;
    private String phone;
    /**
     * From this field on, the fields have getters only, so id, headImgUrl, username and phone are
     * the only values that can be changed after creation.
     */
    private String employeeId;
    private String companyId;
    private String companyType;
    private String departmentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getDepartmentId() {
        return departmentId;
    }
}
