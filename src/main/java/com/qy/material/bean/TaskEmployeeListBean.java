/*
 * Describes one selectable employee with an id, homeId, avatar, username, roles and an int
 * companyType. checked is the only writable field and starts false, so nothing in a freshly built
 * list is selected until setChecked(true) is called on an item.
 */
package com.qy.material.bean;

public class TaskEmployeeListBean {
    private String employeeId;
    private int companyType;
    private boolean checked;
    private String homeId;
    private String headImgUrl;
    private String username;
    private String roles;

    public String getEmployeeId() {
        return employeeId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getRoles() {
        return roles;
    }
}
