/*
 * A serializable name and id pair set by the two-argument constructor; the no-argument one leaves
 * both null.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class ValueTransmissionBean implements Serializable {
    private String name;
    private String id;

    public ValueTransmissionBean() {
    }

    public ValueTransmissionBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
