/*
 * Pre-order result holding a total price string and a togetherOrderNo, read through getters.
 */
package com.qy.material.bean;

public class PreOrderBean {
    private String totalPrice;
    private String togetherOrderNo;

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTogetherOrderNo() {
        return togetherOrderNo;
    }
}
