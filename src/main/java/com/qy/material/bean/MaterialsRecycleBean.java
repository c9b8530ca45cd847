/*
 * Holds one record of a materials recovery: the receiver's name and photo, the recovery and
 * material ids, the time, and the total count and price, all kept as strings except type. No
 * constructor or setter here assigns the fields. Each getter therefore returns null, or 0 for
 * type, until the object is filled from outside this class.
 */
package com.qy.material.bean;

public class MaterialsRecycleBean {
    private String recoveryName;
    private String mateId;
    private String recoveryTime;
    private String getUserName;
    private String totalNum;
    private String totalPrice;
    private String getUserPhoto;
    private int type;
    private String recoveryId;

    public String getRecoveryName() {
        return recoveryName;
    }

    public String getMateId() {
        return mateId;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public int getType() {
        return type;
    }

    public String getRecoveryId() {
        return recoveryId;
    }
}
