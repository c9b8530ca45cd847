/*
 * Holds one read-only totalAmount, kept as a String and null until assigned.
 */
package com.qy.material.bean;

public class TotalAmountBean {
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }
}
