/*
 * Read-only house summary line. Acreage and total money are strings, so any arithmetic needs
 * parsing first.
 */
package com.qy.material.bean;

public class BudgetHouseInfoBean {

    private String houseAcreage;
    private String houseAllMoney;
    private String houseTitle;

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public String getHouseAllMoney() {
        return houseAllMoney;
    }

    public String getHouseTitle() {
        return houseTitle;
    }
}
