/*
 * Holds a single breakText string with a plain getter and setter and no validation.
 */
package com.qy.material.bean;

public class AddBeforeBean {
    private String breakText;//破价文字

    public String getBreakText() {
        return breakText;
    }

    public void setBreakText(String breakText) {
        this.breakText = breakText;
    }
}
