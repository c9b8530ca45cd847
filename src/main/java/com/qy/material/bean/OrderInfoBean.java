/*
 * Read-only order status held as an int, plus an expiry time kept as a string.
 */
package com.qy.material.bean;

public class OrderInfoBean {
    private int orderStatus;
    private String expiredTime;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getExpiredTime() {
        return expiredTime;
    }
}
