/*
 * Carries one employee's appointment data as plain state: a customer count, the employee id as an
 * int, a private-pool flag held as an int, and the appointed customers as a list of ClientBean
 * entries. The accessors only read and write these fields.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class UserInfoAppointmentBean extends BaseBean {

    /**
     * The count is set on its own, so nothing here keeps it equal to the size of
     * appointmentCustomers.
     */
    private int appointmentCustomersNum;
    private int employeeId;
    private int isHasPrivatePool;
    /**
     * Stays null until setAppointmentCustomers is called, and the setter keeps the caller's list
     * reference rather than a copy.
     */
    private List<ClientBean> appointmentCustomers;

    public int getAppointmentCustomersNum() {
        return appointmentCustomersNum;
    }

    public void setAppointmentCustomersNum(int appointmentCustomersNum) {
        this.appointmentCustomersNum = appointmentCustomersNum;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getIsHasPrivatePool() {
        return isHasPrivatePool;
    }

    public void setIsHasPrivatePool(int isHasPrivatePool) {
        this.isHasPrivatePool = isHasPrivatePool;
    }

    public List<ClientBean> getAppointmentCustomers() {
        return appointmentCustomers;
    }

    public void setAppointmentCustomers(List<ClientBean> appointmentCustomers) {
        this.appointmentCustomers = appointmentCustomers;
    }

}
