/*
 * Plain mutable record of one employee's base wage, personal and team commission and an admin
 * marker, all kept as strings with getters and setters that do no conversion or checks.
 */
package com.qy.material.bean;

public class SalaryBasicPriceBean {
    private String basicWage;
    private String employeeId;
    private String isAdmin;
    private String personalCommission;
    private String teamCommission;

    public String getBasicWage() {
        return basicWage;
    }

    public void setBasicWage(String basicWage) {
        this.basicWage = basicWage;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    /**
     * The admin marker is a String rather than a boolean, so this class does not restrict which
     * values count as true.
     */
    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getPersonalCommission() {
        return personalCommission;
    }

    public void setPersonalCommission(String personalCommission) {
        this.personalCommission = personalCommission;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }
}
