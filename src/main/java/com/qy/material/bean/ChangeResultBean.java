/*
 * Read-only result holding a status, total price and type, which match the settable fields of
 * ChangeOrderBean.
 */
package com.qy.material.bean;

public class ChangeResultBean {

    private String changeStatus;
    private String changeTotalPrice;
    private String changeType;

    public String getChangeStatus() {
        return changeStatus;
    }

    public String getChangeTotalPrice() {
        return changeTotalPrice;
    }

    public String getChangeType() {
        return changeType;
    }
}
