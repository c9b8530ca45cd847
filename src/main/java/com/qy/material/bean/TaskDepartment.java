/*
 * Holds a department name and id. departmentId has no setter, so departmentName is the only field
 * that can be changed.
 */
package com.qy.material.bean;

public class TaskDepartment {
    private String departmentName;
    private String departmentId;

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Returns this so that calls can be chained; for example, new
     * TaskDepartment().setDepartmentName("A").getDepartmentName() yields "A".
     */
    public TaskDepartment setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public String getDepartmentId() {
        return departmentId;
    }
}
