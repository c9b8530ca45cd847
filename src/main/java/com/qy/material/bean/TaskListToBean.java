/*
 * Carries four String identifiers (id, temporaryTaskId, leaveofficeHandoverId and employeeId) with
 * plain getters and setters. Each is null until set, and nothing here requires any of them or
 * checks how they relate.
 */
package com.qy.material.bean;

public class TaskListToBean {

    private String id;
    private String temporaryTaskId;
    private String leaveofficeHandoverId;
    private String employeeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemporaryTaskId() {
        return temporaryTaskId;
    }

    public void setTemporaryTaskId(String temporaryTaskId) {
        this.temporaryTaskId = temporaryTaskId;
    }

    public String getLeaveofficeHandoverId() {
        return leaveofficeHandoverId;
    }

    public void setLeaveofficeHandoverId(String leaveofficeHandoverId) {
        this.leaveofficeHandoverId = leaveofficeHandoverId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
