/*
 * Read-only summary of one order; payStatus is an int that reads 0 when absent, and rice and price
 * stay Strings that callers must parse before arithmetic.
 */
package com.qy.material.bean;

public class RiceOrderBean {
    private String orderId;
    private String orderNo;
    private String name;
    private String rice;
    private String price;
    private String thumbnail;
    private int payStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getRice() {
        return rice;
    }

    public String getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
