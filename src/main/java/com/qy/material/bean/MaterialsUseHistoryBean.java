/*
 * Summarises one entry in a material use history: material name and id, the taker's name and
 * photo, the time taken, and totals kept as text. Only getters are declared, so the values cannot
 * be changed through this class.
 */
package com.qy.material.bean;

public class MaterialsUseHistoryBean {
    private String mateName;
    private String mateId;
    private String getTime;
    private String getUserName;
    private String totalNum;
    private String totalPrice;
    private String getUserPhoto;

    public String getMateName() {
        return mateName;
    }

    public String getMateId() {
        return mateId;
    }

    public String getGetTime() {
        return getTime;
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
}
