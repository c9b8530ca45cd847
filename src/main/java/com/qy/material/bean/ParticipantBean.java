/*
 * Triple of a home id, a project function name and an employee id, set only through the
 * constructor; with no setters, it cannot change afterwards.
 */
package com.qy.material.bean;

public class ParticipantBean {
    private String homeId;
    private String projectFunctionName;
    private String employeeId;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public ParticipantBean(String homeId, String projectFunctionName, String employeeId) {
        this.homeId = homeId;
        this.projectFunctionName = projectFunctionName;
        this.employeeId = employeeId;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getProjectFunctionName() {
        return projectFunctionName;
    }

    public String getEmployeeId() {
        return employeeId;
    }
}
