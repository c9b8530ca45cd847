/*
 * An immutable pair of an id and a salary string, both set only by the constructor.
 */
package com.qy.material.bean;

public class ModifyPositionSalaryBean {
    private String id;
    private String salary;

    public ModifyPositionSalaryBean(String id, String salary) {
        this.id = id;
        this.salary = salary;
    }

    public String getId() {
        return id;
    }

    public String getSalary() {
        return salary;
    }
}
