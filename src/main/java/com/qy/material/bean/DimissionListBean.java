/*
 * Read-only row for a resignation list: the employee's id, name and photo, plus the request's id,
 * name, reason, creation time, last working day, auditor name and int status. It carries a subset
 * of the detail record's fields, so a list row alone has no approvals or handovers.
 */
package com.qy.material.bean;

public class DimissionListBean {

    private String auditUserName;
    private String createTime;
    private String employeeId;
    private String employeeName;
    private String employeePhoto;
    private String id;
    private String lastWorkDay;
    private String name;
    private String reason;
    private int status;

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getId() {
        return id;
    }

    public String getLastWorkDay() {
        return lastWorkDay;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }
}
