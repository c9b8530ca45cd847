/*
 * Carries a status and a titMsg as text, both null until set and returned exactly as stored.
 */
package com.qy.material.bean;

public class MeasureStatusBean {

    private String status;
    private String titMsg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }
}
