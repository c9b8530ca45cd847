/*
 * Holds an id and an employeeId, both text, set through setters; the class declares no getters.
 */
package com.qy.material.bean;

public class ProjectHandoverSub {
    private String id;
    private String employeeId;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
