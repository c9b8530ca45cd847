/*
 * Holds one month's rice-coin summary (period, count, income and expenditure totals, balance) as
 * strings, for use as a header row. getItemType returns 1, the type that MultiRiceCoinAdapter maps
 * to the item_integrate_title layout.
 */
package com.qy.material.ui.main.mine.ricecoin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiEntityRiceCoinBean1 implements MultiItemEntity {

    private String count;
    /**
     * Expected in "yyyy-MM" form, because MultiRiceCoinAdapter parses it with that pattern.
     */
    private String yearMonths;
    private String expendRiceCon;
    private String incomeRiceCon;
    private String riceCoin;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getYearMonths() {
        return yearMonths;
    }

    public void setYearMonths(String yearMonths) {
        this.yearMonths = yearMonths;
    }

    public String getExpendRiceCon() {
        return expendRiceCon;
    }

    public void setExpendRiceCon(String expendRiceCon) {
        this.expendRiceCon = expendRiceCon;
    }

    public String getIncomeRiceCon() {
        return incomeRiceCon;
    }

    public void setIncomeRiceCon(String incomeRiceCon) {
        this.incomeRiceCon = incomeRiceCon;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    /**
     * Fixed at 1. MultiRiceCoinAdapter casts every type 1 item to this class.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
