/*
 * Holds one staff entry for selection: ids, name, avatar, department, position and a checked flag.
 */
package com.qy.material.bean;

public class TaskStaffBean {
    private boolean checked;
    private String departmentId;
    private String employeeId;
    private String headImgUrl;
    private String username;
    private String departmentName;
    private String positionName;

    /**
     * Leaves every String null and checked false.
     */
    public TaskStaffBean() {
    }

    /**
     * Copies six values from an EmployeeBean. checked is not copied and stays false. A null bean
     * throws NullPointerException at the first getter call.
     */
    public TaskStaffBean(EmployeeBean bean) {
        this.employeeId = bean.getEmployeeId();
        this.username = bean.getUsername();
        this.headImgUrl = bean.getHeadImgUrl();
        this.departmentId = bean.getDepartmentId();
        this.departmentName = bean.getDepartmentName();
        this.positionName = bean.getPositionName();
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

    public String getEmployeeId() {
        return employeeId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }
}
