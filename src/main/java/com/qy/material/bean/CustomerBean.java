/*
 * Holds a customer's id, username, phone and head image, plus a checked flag that starts false.
 * checked is the only value with a setter, so callers can toggle it after loading.
 */
package com.qy.material.bean;

public class CustomerBean {

    private boolean checked;
    private String customerId;
    private String headImgUrl;
    private String phone;
    private String username;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }
}
