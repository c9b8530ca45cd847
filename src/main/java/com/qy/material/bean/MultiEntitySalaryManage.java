/*
 * A node in a two-level expandable salary list, where parent rows and child rows share this one
 * type. The list adapter reads getItemType to choose the layout and getLevel to find the depth,
 * and subItems holds a parent's children. Every field has a setter, so code can build the tree by
 * hand. Serializing a parent also serializes the nodes in subItems, provided the list object is
 * itself serializable.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class MultiEntitySalaryManage implements MultiItemEntity, IExpandable<MultiEntitySalaryManage>, Serializable {
    private String headImgUrl;
    private String userName;
    private String mianPostionName;
    private String cumPostionName;
    private int itemType;
    /**
     * Holds the children of a parent row and is null for leaves unless set. getSubItems returns
     * this same list, not a copy.
     */
    private List<MultiEntitySalaryManage> subItems;
    /**
     * The pay amounts are strings. Totals need parsing, and null or non-numeric values must be
     * handled.
     */
    private String basicWage;
    private String personalCommission;
    private String teamCommission;
    private String isAdmin;
    private String employeeId;
    private String id;
    private String departmentName;
    /**
     * Tracks whether a parent row is open. The expandable adapter reads and flips it through
     * isExpanded and setExpanded.
     */
    private boolean expanded;
    private String status;
    private String historyName;
    private String phone;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMianPostionName() {
        return mianPostionName;
    }

    public void setMianPostionName(String mianPostionName) {
        this.mianPostionName = mianPostionName;
    }

    public String getCumPostionName() {
        return cumPostionName;
    }

    public void setCumPostionName(String cumPostionName) {
        this.cumPostionName = cumPostionName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<MultiEntitySalaryManage> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<MultiEntitySalaryManage> subItems) {
        this.subItems = subItems;
    }

    public String getBasicWage() {
        return basicWage;
    }

    public void setBasicWage(String basicWage) {
        this.basicWage = basicWage;
    }

    public String getPersonalCommission() {
        return personalCommission;
    }

    public void setPersonalCommission(String personalCommission) {
        this.personalCommission = personalCommission;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * historyName and phone have setters but no getters, so they cannot be read back through this
     * class's methods.
     */
    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A node built with setItemType(1) reports level 0 and sits at the top. A node with itemType
     * 2, or the default 0, reports level 1 and is treated as a child.
     */
    @Override
    public int getLevel() {
        return itemType == 1 ? 0 : 1;
    }
}
