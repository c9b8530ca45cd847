/*
 * One person in an approval list, with an id, a picture URL and a name.
 */
package com.qy.material.bean;

public class ApprovalListBean {

    private String employeeId;
    private String headImgUrl;
    private String username;

    public ApprovalListBean() {
    }

    /**
     * Copies the three fields from an EmployeeBean at construction, so later setter calls on that
     * employee are not seen here; a null employee throws NullPointerException.
     */
    public ApprovalListBean(EmployeeBean employee) {
        this.employeeId = employee.getEmployeeId();
        this.headImgUrl = employee.getHeadImgUrl();
        this.username = employee.getUsername();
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
}
