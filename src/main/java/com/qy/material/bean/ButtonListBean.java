/*
 * Read-only description of one button: icon, title, subtitle and an int type code. The type code
 * defaults to 0 when it is never assigned.
 */
package com.qy.material.bean;

public class ButtonListBean {

    private String buttonIcon;
    private String buttonSubTitle;
    private String buttonTitle;
    private int buttonType;

    public String getButtonIcon() {
        return buttonIcon;
    }

    public String getButtonSubTitle() {
        return buttonSubTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public int getButtonType() {
        return buttonType;
    }
}
