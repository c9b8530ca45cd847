/*
 * Wraps a single name behind a getter, so it stays as filled.
 */
package com.qy.material.bean;

public class NameBean {
    private String name;

    public String getName() {
        return name;
    }
}
