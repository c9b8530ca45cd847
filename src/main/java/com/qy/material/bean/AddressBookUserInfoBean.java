/*
 * Holds one person's profile for an address book: a user id, a name, a phone number, sex, profile
 * text, head and background image strings, position and department strings, a skill name, an honor
 * name, and two permission lists. It extends BaseBean and adds only plain accessors: getters
 * return stored values or list references directly, and setters overwrite them without checks.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so sex starts at 0 and every other field at null.
 */
public class AddressBookUserInfoBean extends BaseBean {

    private String userId;
    private String username;
    private String phone;
    private String partTimeDeptPostion;
    private String pskillName;
    /**
     * Stored as a raw int with no mapping here; 0 is also the value when it was never set, so an
     * unset sex cannot be told apart from a stored 0.
     */
    private int sex;
    private String personalProfile;
    private String backgroundPicture;
    private String sonDeptPostion;
    private String mainPostion;
    private String headImgUrl;
    private String mainDeptPostion;
    private String honorName;
    /**
     * Two separate lists with different element types; each is null until its setter runs and is
     * shared by reference with whoever set or fetched it.
     */
    private List<PermissionTwoBean>oneTwoList;
    private List<PermissionBean> applicationPermissions;

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public String getPartTimeDeptPostion() {
        return partTimeDeptPostion;
    }

    public void setPartTimeDeptPostion(String partTimeDeptPostion) {
        this.partTimeDeptPostion = partTimeDeptPostion;
    }

    public String getSonDeptPostion() {
        return sonDeptPostion;
    }

    public void setSonDeptPostion(String sonDeptPostion) {
        this.sonDeptPostion = sonDeptPostion;
    }

    public List<PermissionTwoBean> getOneTwoList() {
        return oneTwoList;
    }

    public void setOneTwoList(List<PermissionTwoBean> oneTwoList) {
        this.oneTwoList = oneTwoList;
    }

    /**
     * The headImgUrl getter and setter are split apart, with setHeadImgUrl placed after setSex,
     * but both use this one field.
     */
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMainPostion() {
        return mainPostion;
    }

    public void setMainPostion(String mainPostion) {
        this.mainPostion = mainPostion;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHonorName() {
        return honorName;
    }

    public void setHonorName(String honorName) {
        this.honorName = honorName;
    }

    public String getMainDeptPostion() {
        return mainDeptPostion;
    }

    public void setMainDeptPostion(String mainDeptPostion) {
        this.mainDeptPostion = mainDeptPostion;
    }



    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPskillName() {
        return pskillName;
    }

    public void setPskillName(String pskillName) {
        this.pskillName = pskillName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored list as is, so callers can change this bean's permissions through it.
     */
    public   List<PermissionBean> getApplicationPermissions() {
        return applicationPermissions;
    }

    public void setApplicationPermissions(List<PermissionBean> applicationPermissions) {
        this.applicationPermissions = applicationPermissions;
    }
}
