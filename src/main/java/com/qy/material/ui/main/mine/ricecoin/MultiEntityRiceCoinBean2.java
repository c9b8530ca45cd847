/*
 * Plain data holder for one rice coin list entry, filled through its setters and read back
 * unchanged by its getters, with no checks or conversion. The pinned month bar reads the income
 * and expense totals straight from each entry.
 */
package com.qy.material.ui.main.mine.ricecoin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One rice coin record (type 2; type 1 is income, any other expense), carrying its month's totals for the pinned bar.
 */
public class MultiEntityRiceCoinBean2 implements MultiItemEntity {

    private String yearMonths;
    private String createTime;
    private String eventName;
    private String remark;
    /**
     * Only type tells income from expense, and nothing here checks this amount's sign.
     */
    private int riceCoin;
    private int type;
    /**
     * The income and expense totals are kept as strings, shown as received, and are null until
     * set.
     */
    private String incomeRiceCon;
    private String expendRiceCon;

    public String getYearMonths() {
        return yearMonths;
    }

    public void setYearMonths(String yearMonths) {
        this.yearMonths = yearMonths;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIncomeRiceCon() {
        return incomeRiceCon;
    }

    public void setIncomeRiceCon(String incomeRiceCon) {
        this.incomeRiceCon = incomeRiceCon;
    }

    public String getExpendRiceCon() {
        return expendRiceCon;
    }

    public void setExpendRiceCon(String expendRiceCon) {
        this.expendRiceCon = expendRiceCon;
    }

    @Override
    public int getItemType() {
        // This is fixed at 2 whatever the fields hold, so every instance gets the same view type
        // in a multi-item adapter.
        return 2;
    }
}
