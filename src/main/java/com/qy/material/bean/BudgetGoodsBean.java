/*
 * Read-only goods line for a budget. Count, prices and icon are all held as text, so callers must
 * parse any numbers themselves.
 */
package com.qy.material.bean;

public class BudgetGoodsBean {

    private String allPrice;
    private String count;
    private String icon;
    private String name;
    private String purchMoney;

    public String getAllPrice() {
        return allPrice;
    }

    public String getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPurchMoney() {
        return purchMoney;
    }
}
