/*
 * Describes one department-and-position pairing for a picker: through PickerView.PickerItem it
 * shows positionName as the item text and returns positionId as the value. It can be built empty
 * or copied from a DeptPostStrBean.MainBean, and some setters return this so calls can be chained.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;
import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

public class CareerBean extends BaseBean implements PickerView.PickerItem {

    private String departmentId;
    private String positionId;
    private String departmentName;
    private String positionName;
    private int isMain;
    private List<EmployeeBean> employeeList;
    //是否为管理岗位
    private boolean isAdmin;

    public CareerBean() {
    }

    /**
     * Copies only the department, post and admin flag, leaving isMain at 0 and employeeList null;
     * a null argument throws NullPointerException on the first getter call.
     */
    public CareerBean(DeptPostStrBean.MainBean bean) {
        this.departmentId = bean.getDepartmentId();
        this.departmentName = bean.getDepartmentName();
        this.positionId = bean.getPostId();
        this.positionName = bean.getPostName();
        this.isAdmin = bean.isAdmin();
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    /**
     * Returns this for chaining, as do the department and positionId setters, while setIsMain,
     * setPositionName and setEmployeeList return void and so cannot sit inside such a chain.
     */
    public CareerBean setAdmin(boolean admin) {
        isAdmin = admin;
        return this;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public CareerBean setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public CareerBean setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public String getPositionId() {
        return positionId;
    }

    public CareerBean setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public List<EmployeeBean> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<EmployeeBean> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * The picker shows positionName, so an item whose name was never set shows null as its text.
     */
    @Override
    public String getText() {
        return positionName;
    }

    /**
     * The picker's value is positionId, not departmentId, so two items with the same position in
     * different departments yield the same value.
     */
    @Override
    public String getValue() {
        return positionId;
    }
}
