/*
 * One selectable employee: id, username, phone, avatar and main department position have no
 * setters. checked starts false and is the only value with a setter, so selection can be toggled
 * without touching the employee data.
 */
package com.qy.material.bean;

public class InternalQualityInspectorBean {

    private boolean checked;
    private String employeeId;
    private String headImgUrl;
    private String mainDeptPostion;
    private String phone;
    private String username;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMainDeptPostion() {
        return mainDeptPostion;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }
}
