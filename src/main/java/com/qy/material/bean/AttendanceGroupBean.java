/*
 * An attendance group entry with a checked flag, id, teamName and empCount.
 */
package com.qy.material.bean;

public class AttendanceGroupBean {

    private boolean checked;
    private String empCount;
    private String id;
    private String teamName;

    public AttendanceGroupBean() {
    }

    /**
     * Sets teamName and id only, so empCount stays null and checked false; getEmpCount returns
     * null for an instance built this way.
     */
    public AttendanceGroupBean(String teamName, String id) {
        this.teamName = teamName;
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getEmpCount() {
        return empCount;
    }

    public String getId() {
        return id;
    }

    public String getTeamName() {
        return teamName;
    }
}
