/*
 * Read-only employee entry for a task handover, holding name, phone, photo, department and
 * position, plus taskHandoverId and an int status. There are no setters, so a changed status needs
 * a new bean, and status defaults to 0 when absent.
 */
package com.qy.material.bean;

public class CaseVideoHandoverBean {

    private String departmentName;
    private String employeeId;
    private String employeeName;
    private String employeePhone;
    private String employeePhoto;
    private String positionName;
    private int status;
    private String taskHandoverId;
    private String topInfo;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskHandoverId() {
        return taskHandoverId;
    }

    public String getTopInfo() {
        return topInfo;
    }
}
