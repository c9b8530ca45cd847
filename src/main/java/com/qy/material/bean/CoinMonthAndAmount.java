/*
 * Holds a month and an amount, both kept as strings with getters only.
 */
package com.qy.material.bean;

public class CoinMonthAndAmount {

    private String amount;
    private String month;

    public String getAmount() {
        return amount;
    }

    public String getMonth() {
        return month;
    }
}
