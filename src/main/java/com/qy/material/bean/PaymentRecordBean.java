/*
 * Read-only pair of a name and a bili string, both returned as stored.
 */
package com.qy.material.bean;

public class PaymentRecordBean {
    private String name;
    private String bili;

    public String getName() {
        return name;
    }

    public String getBili() {
        return bili;
    }
}
