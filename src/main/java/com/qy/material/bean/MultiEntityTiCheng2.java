/*
 * One list row holding a cycle name, commissionType, department, the apprentice's name and photo,
 * roles, an amount, a frozened flag, and home name and image. getItemType returns 2 whatever the
 * fields hold. Every instance therefore uses the type-2 view in a multi-type list. 2 is also the
 * value that MultiEntitySalaryManage's getLevel maps to level 1.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiEntityTiCheng2 implements MultiItemEntity {
    private String cylcleName;
    private String commissionType;
    private String departmentName;
    private String apprenticePhoto;
    private String apprenticeName;
    private String roles;
    private String createTime;
    /**
     * An int flag with a setter and no meaning assigned here. Callers decide what each value
     * signifies.
     */
    private int frozened;
    /**
     * The amount is a string, so summing rows needs parsing and a null check.
     */
    private String amount;
    private String homeName;
    private String homeImg;
    private String apprenticeId;
    private String createDate;
    private String positionName;

    public String getCylcleName() {
        return cylcleName;
    }

    public void setCylcleName(String cylcleName) {
        this.cylcleName = cylcleName;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getApprenticePhoto() {
        return apprenticePhoto;
    }

    public void setApprenticePhoto(String apprenticePhoto) {
        this.apprenticePhoto = apprenticePhoto;
    }

    public String getApprenticeName() {
        return apprenticeName;
    }

    public void setApprenticeName(String apprenticeName) {
        this.apprenticeName = apprenticeName;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFrozened() {
        return frozened;
    }

    public void setFrozened(int frozened) {
        this.frozened = frozened;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    /**
     * apprenticeId, createDate and positionName each have a setter but no getter, so they cannot
     * be read back through this class's methods.
     */
    public void setApprenticeId(String apprenticeId) {
        this.apprenticeId = apprenticeId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Fixed at 2 and ignores all fields, so no setter can change the row's type.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
