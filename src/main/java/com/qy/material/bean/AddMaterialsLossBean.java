/*
 * Summary row with a checked flag and user, mate and total fields. Only checked is writable, and
 * the totals are held as strings rather than numbers.
 */
package com.qy.material.bean;

public class AddMaterialsLossBean {

    /**
     * checked is false on every new instance and changes only through setChecked.
     */
    private boolean checked;
    private String getTime;
    private String getUserName;
    private String getUserPhoto;
    private String mateId;
    private String mateName;
    private String totalNum;
    private String totalPrice;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGetTime() {
        return getTime;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getMateId() {
        return mateId;
    }

    public String getMateName() {
        return mateName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
