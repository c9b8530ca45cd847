/*
 * Carries a single stop reason as a String, null until set.
 */
package com.qy.material.bean;

public class StopWorkEchoBean {

    private String stopReason;

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }
}
