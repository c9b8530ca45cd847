/*
 * Describes one position a person holds: position and department ids and names, whether it is the
 * main position, and two boolean flags for admin and for whether the superior may change it. It is
 * filled and read through accessors and has no logic.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class PositionBean extends BaseBean {


    /** 职位id */
    private String positionId;
    /** 职位名称 */
    private String positionName;
    /**部门id  */
    private String departmentId;
    /** 部门名称 */
    private String departmentName;
    /** 1主职位 0副职位 */
    private int isMain;

    /** 是否为管理员 */
    private boolean isAdmin;
    /**上级是否可改 */
    private boolean isCanModify;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * This setter and setDepartmentName return this, so they can be chained, as in
     * bean.setDepartmentId(a).setDepartmentName(b). The other setters return void and end a chain.
     */
    public PositionBean setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public PositionBean setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    /**
     * isMain is an int, not a boolean, so compare it with 1. An unset value is 0, which reads as a
     * deputy position.
     */
    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isCanModify() {
        return isCanModify;
    }

    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }
}
