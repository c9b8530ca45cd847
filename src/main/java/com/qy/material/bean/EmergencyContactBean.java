/*
 * An emergency contact with name, phone and guanxi, which are set only through the constructors
 * and read through the getters.
 */
package com.qy.material.bean;

public class EmergencyContactBean {

    private String guanxi;
    private String name;
    private String phone;

    /**
     * Leaves all three fields null.
     */
    public EmergencyContactBean() {
    }

    /**
     * Sets only the name; phone and guanxi stay null.
     */
    public EmergencyContactBean(String name) {
        this.name = name;
    }

    public EmergencyContactBean(String name, String phone, String guanxi) {
        this.name = name;
        this.phone = phone;
        this.guanxi = guanxi;
    }

    public String getGuanxi() {
        return guanxi;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
