/*
 * Models a department as a tree node that implements the expandable-item, multi-item and
 * picker-item contracts. A picker reads its label from departmentName through getText and its key
 * from departmentId through getValue. itemType answers both getItemType and getLevel. Children of
 * the same type sit in departTeamTaskVOS, so a whole department hierarchy can be built from nested
 * instances.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;
import java.util.List;

public class PerformanceDepartmentTaskBean extends AbstractExpandableItem<PerformanceDepartmentTaskBean> implements MultiItemEntity, Serializable, PickerView.PickerItem {
    private String departmentId;
    private String departmentName;
    /**
     * Starts false. Its setter is named setShowTemp and returns void.
     */
    private boolean isShowTemp;
    private String jiduTask;
    private String zhouwiTask;
    private String yearTask;
    private String jiduTaskSuccessPrice;
    private String zhouwiTaskSuccessPrice;
    private String yearTaskSuccessPrice;
    private String pid;
    /**
     * Child nodes are kept in this class's own field. Nothing here copies them into the inherited
     * expandable-item children, so callers that need them there must add them themselves.
     */
    private List<PerformanceDepartmentTaskBean> departTeamTaskVOS;
    private int itemType;

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * PerformanceDepartmentTaskBean().setDepartmentId(id).setDepartmentName(name).setItemType(1).
     * Only this setter, setDepartmentName, setPid and setItemType chain; the other setters return
     * void and must end a chain.
     */
    public PerformanceDepartmentTaskBean setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public PerformanceDepartmentTaskBean setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public boolean isShowTemp() {
        return isShowTemp;
    }

    public void setShowTemp(boolean showTemp) {
        isShowTemp = showTemp;
    }

    public String getJiduTask() {
        return jiduTask;
    }

    public void setJiduTask(String jiduTask) {
        this.jiduTask = jiduTask;
    }

    public String getZhouwiTask() {
        return zhouwiTask;
    }

    public void setZhouwiTask(String zhouwiTask) {
        this.zhouwiTask = zhouwiTask;
    }

    public String getYearTask() {
        return yearTask;
    }

    public void setYearTask(String yearTask) {
        this.yearTask = yearTask;
    }

    public String getJiduTaskSuccessPrice() {
        return jiduTaskSuccessPrice;
    }

    public void setJiduTaskSuccessPrice(String jiduTaskSuccessPrice) {
        this.jiduTaskSuccessPrice = jiduTaskSuccessPrice;
    }

    public String getZhouwiTaskSuccessPrice() {
        return zhouwiTaskSuccessPrice;
    }

    public void setZhouwiTaskSuccessPrice(String zhouwiTaskSuccessPrice) {
        this.zhouwiTaskSuccessPrice = zhouwiTaskSuccessPrice;
    }

    public String getYearTaskSuccessPrice() {
        return yearTaskSuccessPrice;
    }

    public void setYearTaskSuccessPrice(String yearTaskSuccessPrice) {
        this.yearTaskSuccessPrice = yearTaskSuccessPrice;
    }

    public String getPid() {
        return pid;
    }

    public PerformanceDepartmentTaskBean setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public List<PerformanceDepartmentTaskBean> getDepartTeamTaskVOS() {
        return departTeamTaskVOS;
    }

    public void setDepartTeamTaskVOS(List<PerformanceDepartmentTaskBean> departTeamTaskVOS) {
        this.departTeamTaskVOS = departTeamTaskVOS;
    }

    public PerformanceDepartmentTaskBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * Returns the same number as getItemType, so a node's nesting level and its view type can
     * never differ. If itemType is never set, both are 0.
     */
    @Override
    public int getLevel() {
        return itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String getText() {
        return departmentName;
    }

    @Override
    public String getValue() {
        return departmentId;
    }
}
