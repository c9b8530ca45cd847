/*
 * Three read-only strings: masterCommission, masterCycle and openMaster. Even openMaster is text,
 * so callers compare it as a string.
 */
package com.qy.material.bean;

public class ApprenticeshipCommissionBean {

    private String masterCommission;
    private String masterCycle;
    private String openMaster;

    public String getMasterCommission() {
        return masterCommission;
    }

    public String getMasterCycle() {
        return masterCycle;
    }

    public String getOpenMaster() {
        return openMaster;
    }
}
