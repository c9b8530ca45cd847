/*
 * Serializable cart group for one supplier, holding a goodsList of MaterialBean items, a remark
 * and a checked flag; every field has a setter, so the group can be edited in place.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarBean implements Serializable {
    private String supplierId;
    private String supplierName;
    private List<MaterialBean> goodsList;
    private String remark;
    /**
     * checked is stored on its own; setting it changes no item in goodsList.
     */
    private boolean checked;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public List<MaterialBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here.
     */
    public void setGoodsList(List<MaterialBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
