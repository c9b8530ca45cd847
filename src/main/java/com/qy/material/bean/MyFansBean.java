/*
 * Profile of one follower: head image, username, sex and userType as ints, phone, user id, a join
 * flag, and their houses as HomeBean entries. houseNum is stored apart from houseList. Nothing
 * here keeps houseNum equal to the list's size, and houseList may be null.
 */
package com.qy.material.bean;

import java.util.List;

public class MyFansBean {
    private String headImgUrl;
    private String username;
    private int sex;
    private String phone;
    private List<HomeBean> houseList;
    private int isJoined;
    private int houseNum;
    private String userId;
    private int userType;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public int getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public List<HomeBean> getHouseList() {
        return houseList;
    }

    public int getIsJoined() {
        return isJoined;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }
}
