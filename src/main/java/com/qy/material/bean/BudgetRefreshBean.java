/*
 * Bundles one clicked line item, typed as the CalculateListBean nested in BudgetAllProjectBean,
 * with three house-level money totals held as Strings. It does not read or update any
 * BudgetAllProjectBean, so copying these totals back onto one is left to the caller.
 */
package com.qy.material.bean;

public class BudgetRefreshBean {
    /**
     * Holds the item by reference, so edits made through the getter change the same object the
     * caller passed in.
     */
    private BudgetAllProjectBean.HouseListBean.CalculateListBean dcalculateProjectList; //点击的项目
    private String housePeopleMoney; //户型人工费
    private String houseAllMoney; //户型总费用
    private String houseMaterialMoney; //户型材料费

    public String getHousePeopleMoney() {
        return housePeopleMoney;
    }

    public void setHousePeopleMoney(String housePeopleMoney) {
        this.housePeopleMoney = housePeopleMoney;
    }

    public String getHouseAllMoney() {
        return houseAllMoney;
    }

    public void setHouseAllMoney(String houseAllMoney) {
        this.houseAllMoney = houseAllMoney;
    }

    public String getHouseMaterialMoney() {
        return houseMaterialMoney;
    }

    public void setHouseMaterialMoney(String houseMaterialMoney) {
        this.houseMaterialMoney = houseMaterialMoney;
    }

    public BudgetAllProjectBean.HouseListBean.CalculateListBean getDcalculateProjectList() {
        return dcalculateProjectList;
    }

    public void setDcalculateProjectList(BudgetAllProjectBean.HouseListBean.CalculateListBean dcalculateProjectList) {
        this.dcalculateProjectList = dcalculateProjectList;
    }
}
