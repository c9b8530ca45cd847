/*
 * A selectable client entry holding the client's own details and the sender's details. It
 * implements Serializable, so it can be put into an Intent or Bundle extra.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class BelongClientBean implements Serializable {

    /**
     * checked is the only field with a setter, and it is serialized along with the rest, so a
     * passed copy keeps the selection.
     */
    private boolean checked;
    private String customerId;
    private String headImgUrl;
    private String phone;
    private String sendHeadImgUrl;
    private String sendId;
    private String sendUsername;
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

    public String getSendHeadImgUrl() {
        return sendHeadImgUrl;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendUsername() {
        return sendUsername;
    }

    public String getUsername() {
        return username;
    }
}
