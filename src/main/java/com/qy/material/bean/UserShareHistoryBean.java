/*
 * Holds one share record: the shared image and title, an isUse value, the new user's name, phone
 * and avatar, and a creation time. All seven fields are read-only Strings, so isUse is text rather
 * than a boolean and must be compared as a String.
 */
package com.qy.material.bean;

public class UserShareHistoryBean {
    private String shareImg;
    private String shareTitle;
    private String isUse;
    private String newUserName;
    private String newUserPhone;
    private String createTime;
    private String newUserHeadImg;

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public String getNewUserPhone() {
        return newUserPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNewUserHeadImg() {
        return newUserHeadImg;
    }
}
