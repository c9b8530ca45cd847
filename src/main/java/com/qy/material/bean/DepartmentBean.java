/*
 * Represents one department both as a tree node for an expandable list adapter and as an option
 * for a picker. The picker reads its name through getText and its id through getValue, while the
 * adapter reads itemType as both view type and level. Child departments, employees, positions and
 * template entries are lists stored and returned by reference, with no copying. Several setters
 * return this for chaining, while others are void and end a chain.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization of an instance also needs every list element type to be
 * serializable.
 */
public class DepartmentBean extends  AbstractExpandableItem<DepartmentBean>  implements MultiItemEntity, Serializable , PickerView.PickerItem {

    /**
     * Gson reads the id from key id or departmentId and writes it as id; the name field below
     * works the same way with name and departmentName.
     */
    @SerializedName(alternate = {"departmentId"},value = "id")
    private String departmentId;

    @SerializedName(alternate = {"departmentName"},value = "name")
    private String departmentName;
    /**
     * A primitive int, so an absent value reads as 0 rather than null and cannot be told apart
     * from a real count of zero.
     */
    private int deptPeopleNum;//部门人数
    private String pid;
    private String pName;
    private String gid;
    private String gName;
    private List<DepartmentBean> sonDepartmentList;
    private List<EmployeeBean> employeeEntityList;

    private String companyId;
    private int itemType;
    private String companyType;
    private List<CareerBean> positionList;
    private boolean isCanModify;// true子部门可以在这个页面修改删除，false不可以，在其他页面操作
    private boolean isShowTemp;
    private List<StarByTempBean> tempList;

    /**
     * Sets only id and name; every list stays null and itemType stays 0 until set.
     */
    public DepartmentBean(String departmentId, String departmentName) {
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }


    public boolean isShowTemp() {
        return isShowTemp;
    }

    public void setShowTemp(boolean showTemp) {
        isShowTemp = showTemp;
    }

    public List<StarByTempBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<StarByTempBean> tempList) {
        this.tempList = tempList;
    }

    public boolean isCanModify() {
        return isCanModify;
    }

    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }

    public List<CareerBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<CareerBean> positionList) {
        this.positionList = positionList;
    }

    public List<EmployeeBean> getEmployeeEntityList() {
        return employeeEntityList;
    }

    public void setEmployeeEntityList(List<EmployeeBean> employeeEntityList) {
        this.employeeEntityList = employeeEntityList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    /**
     * Leaves every reference field null, deptPeopleNum and itemType at 0, and both flags false.
     */
    public DepartmentBean(){}

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns this so calls chain. For example, new
     * DepartmentBean().setDepartmentId("7").setDepartmentName("Sales").setItemType(1) yields a
     * node whose getValue is 7, getText is Sales and getLevel is 1.
     */
    public DepartmentBean setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public DepartmentBean setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public int getDeptPeopleNum() {
        return deptPeopleNum;
    }

    public void setDeptPeopleNum(int deptPeopleNum) {
        this.deptPeopleNum = deptPeopleNum;
    }

    public String getPid() {
        return pid;
    }

    public DepartmentBean setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public String getpName() {
        return pName;
    }

    public DepartmentBean setpName(String pName) {
        this.pName = pName;
        return this;
    }

    public String getGid() {
        return gid;
    }

    public DepartmentBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public String getgName() {
        return gName;
    }

    public DepartmentBean setgName(String gName) {
        this.gName = gName;
        return this;
    }

    public List<DepartmentBean> getSonDepartmentList() {
        return sonDepartmentList;
    }

    /**
     * Void, unlike the id and name setters, so it cannot sit in the middle of a chain.
     */
    public void setSonDepartmentList(List<DepartmentBean> sonDepartmentList) {
        this.sonDepartmentList = sonDepartmentList;
    }

    public DepartmentBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns itemType, so view type and expansion level always move together; changing the value
     * for one purpose changes it for the other.
     */
    @Override
    public int getLevel() {
        return itemType;
    }


    /**
     * The picker shows departmentName; a node built without a name shows null.
     */
    @Override
    public String getText() {
        return departmentName;
    }

    @Override
    public String getValue() {
        return departmentId;
    }
}
