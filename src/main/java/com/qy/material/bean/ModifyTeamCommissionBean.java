/*
 * Holds an id and a team commission value as a pair of strings, filled through the one constructor
 * and changeable afterwards through setters.
 */
package com.qy.material.bean;

public class ModifyTeamCommissionBean {

    private String id;
    /**
     * Kept as text, so nothing here checks a numeric format, sign or range.
     */
    private String teamCommission;

    public ModifyTeamCommissionBean(String id, String teamCommission) {
        this.id = id;
        this.teamCommission = teamCommission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }
}
