/*
 * Read-only summary of one loss record: loss id and name, mate id, time, the user's name and
 * photo, and total count and price. The totals are strings and are not derived here from any item
 * list.
 */
package com.qy.material.bean;

public class MaterialsLossBean {
    private String lossName;
    private String mateId;
    private String lossTime;
    private String getUserName;
    private String lossTotalNum;
    private String lossTotalPrice;
    private String getUserPhoto;
    private String lossId;

    public String getLossName() {
        return lossName;
    }

    public String getMateId() {
        return mateId;
    }

    public String getLossTime() {
        return lossTime;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getLossTotalNum() {
        return lossTotalNum;
    }

    public String getLossTotalPrice() {
        return lossTotalPrice;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getLossId() {
        return lossId;
    }
}
