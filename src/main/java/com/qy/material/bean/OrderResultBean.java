/*
 * Holds a single order id behind a getter.
 */
package com.qy.material.bean;

public class OrderResultBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
