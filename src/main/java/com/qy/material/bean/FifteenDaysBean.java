/*
 * Holds four amounts as Strings: yueSalary, cashOutSalary, fifteenDays and notWithdrawal. None is
 * computed from the others here, so a caller expecting one to equal a difference of the rest must
 * set all four consistently. Any numeric use requires parsing.
 */
package com.qy.material.bean;

public class FifteenDaysBean {


    private String yueSalary;
    private String cashOutSalary;
    private String fifteenDays;
    private String notWithdrawal;

    public String getYueSalary() {
        return yueSalary;
    }

    public void setYueSalary(String yueSalary) {
        this.yueSalary = yueSalary;
    }

    public String getCashOutSalary() {
        return cashOutSalary;
    }

    public void setCashOutSalary(String cashOutSalary) {
        this.cashOutSalary = cashOutSalary;
    }

    public String getFifteenDays() {
        return fifteenDays;
    }

    public void setFifteenDays(String fifteenDays) {
        this.fifteenDays = fifteenDays;
    }

    public String getNotWithdrawal() {
        return notWithdrawal;
    }

    public void setNotWithdrawal(String notWithdrawal) {
        this.notWithdrawal = notWithdrawal;
    }
}
