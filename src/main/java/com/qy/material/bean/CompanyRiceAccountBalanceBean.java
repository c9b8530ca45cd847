/*
 * Holds a manager flag, false by default, and an int riceCoin balance, 0 by default.
 */
package com.qy.material.bean;

public class CompanyRiceAccountBalanceBean {

    private boolean manager;
    private int riceCoinBalance;

    public boolean isManager() {
        return manager;
    }

    public int getRiceCoinBalance() {
        return riceCoinBalance;
    }
}
