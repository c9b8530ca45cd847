/*
 * Holds phone, strBefore and strAtfer as three independent strings with plain getters and setters
 * and no logic; each stays null until it is set.
 */
package com.qy.material.bean;

public class TipsBean {
    private String phone;
    private String strBefore;
    private String strAtfer;

    public String getStrBefore() {
        return strBefore;
    }

    public void setStrBefore(String strBefore) {
        this.strBefore = strBefore;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStrAtfer() {
        return strAtfer;
    }

    public void setStrAtfer(String strAtfer) {
        this.strAtfer = strAtfer;
    }
}
