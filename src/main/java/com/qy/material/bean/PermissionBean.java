/*
 * Models one node of a permission tree shown in an expandable, multi-type list. Each node has an
 * id, name, icon, type, parent id, a flag for whether it is held, and child nodes of the same
 * class, plus an optional department list. itemType serves both as the list's view type and as the
 * expand level, so setting it once decides both how the row is drawn and at what depth.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PermissionBean extends AbstractExpandableItem<PermissionBean> implements MultiItemEntity, Serializable {
    private String id;
    private String icon;
    /**
     * Gson maps by field name, so this flag is read and written under the key isHas, while its
     * accessors are isHas() and setHas().
     */
    private boolean isHas;
    private String name;
    private int type;
    private int pid;
    /**
     * Gson reads either childrenLists or childrenList into this field and writes it back as
     * childrenLists. This class does not copy these children into the expandable parent's own
     * sub-item list.
     */
    @SerializedName(value = "childrenLists", alternate = "childrenList")
    private List<PermissionBean> childrenLists;
    private int itemType;
    private String applicationPermissionId;
    private String remark;
    private boolean isLast;
    private List<DepartmentBean> departmentEntityList;
    private int integerList;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public List<DepartmentBean> getDepartmentEntityList() {
        return departmentEntityList;
    }

    public void setDepartmentEntityList(List<DepartmentBean> departmentEntityList) {
        this.departmentEntityList = departmentEntityList;
    }

    public int getIntegerList() {
        return integerList;
    }

    public void setIntegerList(int integerList) {
        this.integerList = integerList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplicationPermissionId() {
        return applicationPermissionId;
    }

    public void setApplicationPermissionId(String applicationPermissionId) {
        this.applicationPermissionId = applicationPermissionId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isHas() {
        return isHas;
    }

    public void setHas(boolean has) {
        isHas = has;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PermissionBean> getChildrenLists() {
        return childrenLists;
    }

    public void setChildrenLists(List<PermissionBean> childrenLists) {
        this.childrenLists = childrenLists;
    }

    /**
     * Returns itemType, the same value getItemType gives, so the expand depth and the view type
     * cannot differ.
     */
    @Override
    public int getLevel() {
        return itemType;
    }

    /**
     * Returns this so calls can be chained, for example new PermissionBean().setItemType(1).
     */
    public PermissionBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
