/*
 * Describes one row of a mixed list of users and companies, with user fields and company fields
 * side by side. type picks the row layout through getItemType. Being Serializable, an instance can
 * be passed where Java serialization is required, such as Android bundle extras.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FansAllBean implements Serializable, MultiItemEntity {

    private String companyId;
    private String companyLogo;
    private String companyName;
    private int companyType;
    /**
     * Kept as a string while houseNum is an int, so any numeric use of the fan count needs parsing
     * first.
     */
    private String fansNum;
    private String headImgUrl;
    private int houseNum;
    /**
     * An int flag rather than a boolean, so it reads 0 when it was never set.
     */
    private int isJoined;
    private String phone;
    private int sex;
    private String totalScore;
    private int type;
    private String userId;
    private int userType;
    private String username;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public int getIsJoined() {
        return isJoined;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The row layout follows type: 1 for a user, 2 and 3 for a company.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
