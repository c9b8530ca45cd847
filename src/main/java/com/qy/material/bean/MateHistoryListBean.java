/*
 * Read-only summary of one material record: mate id and name, a user's name and photo, a time, and
 * totals. Because the fields are named getTime and getUserName, their getters come out as
 * getGetTime and getGetUserName. totalNum and totalPrice are strings, so summing them needs
 * parsing.
 */
package com.qy.material.bean;

public class MateHistoryListBean {
    private String getTime;
    private String mateId;
    private String mateName;
    private String getUserName;
    private String getUserPhoto;
    private String totalNum;
    private String totalPrice;

    public String getGetTime() {
        return getTime;
    }

    public String getMateId() {
        return mateId;
    }

    public String getMateName() {
        return mateName;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
