/*
 * Holds an enabled flag and two commission values, stored as an int and two Strings with plain
 * accessors.
 */
package com.qy.material.bean;

public class StarOpenBean {

    /**
     * Int flag that reads 0 until set; which values mean enabled is not decided here.
     */
    private int isEnabled;
    private String personalCommission;
    private String teamCommission;

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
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
