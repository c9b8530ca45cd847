/*
 * Read-only name and value String pair; no setters exist here.
 */
package com.qy.rice_mall.bean;

public class AttrBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
