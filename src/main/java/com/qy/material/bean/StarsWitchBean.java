/*
 * Holds an int enabled flag and a message string with plain accessors.
 */
package com.qy.material.bean;

public class StarsWitchBean {

    private int isEnabled;
    private String titMsg;

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }
}
