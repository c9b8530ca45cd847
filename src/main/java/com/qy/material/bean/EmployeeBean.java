/*
 * Employee record used for pick lists and contact views: department and position ids and names,
 * ids, phone, head image, salary and coin amounts as text, permission values, and flags for admin,
 * checked and has. Only checked and has can change after construction, so a screen can mark
 * selection and possession while the rest stays fixed. The two constructors that take arguments
 * fill disjoint subsets, so an object built by one lacks the other's fields.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class EmployeeBean implements Serializable {

    private boolean admin;
    private boolean checked;
    private String departmentId;
    private String departmentName;
    private String employeeId;
    /**
     * Separate from checked; setHas changes only this flag.
     */
    private boolean has;
    private String headImgUrl;
    private String permissionNum;
    private String phone;
    private String positionId;
    private String positionName;
    private String pskillNum;
    private String riceCoin;
    /**
     * Kept as text and null when unset, so it must be parsed before use as a number.
     */
    private String salary;
    private String searchAddressBookPermissionNames;
    private String userId;
    private String username;

    public EmployeeBean() {
    }

    /**
     * Fills only employeeId, headImgUrl and username; department and position fields stay null and
     * every flag stays false.
     */
    public EmployeeBean(String employeeId, String headImgUrl, String username) {
        this.employeeId = employeeId;
        this.headImgUrl = headImgUrl;
        this.username = username;
    }

    /**
     * Takes four Strings, so it does not clash with the three-argument constructor. It fills only
     * the department and position ids and names, leaving employeeId and username null.
     */
    public EmployeeBean(String departmentId, String departmentName, String positionId, String positionName) {
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.positionId = positionId;
        this.positionName = positionName;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPermissionNum() {
        return permissionNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPskillNum() {
        return pskillNum;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getSalary() {
        return salary;
    }

    public String getSearchAddressBookPermissionNames() {
        return searchAddressBookPermissionNames;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
