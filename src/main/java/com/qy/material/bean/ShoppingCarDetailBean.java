/*
 * Holds the shopping cart detail split into two lists: invalid goods as MaterialBean entries and
 * valid ones grouped by supplier as ShoppingCarBean entries, along with a total count.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class ShoppingCarDetailBean extends BaseBean {

    private List<MaterialBean> invalidGoodsList;
    private List<ShoppingCarBean> suppliers;
    /**
     * Stored as given and never worked out from the two lists, so it can differ from their
     * combined size.
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MaterialBean> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setInvalidGoodsList(List<MaterialBean> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }

    public List<ShoppingCarBean> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<ShoppingCarBean> suppliers) {
        this.suppliers = suppliers;
    }

}
