/*
 * Read-only name paired with a fraction value kept as text.
 */
package com.qy.material.bean;

public class DetailedBean {

    private String fraction;
    private String name;

    public String getFraction() {
        return fraction;
    }

    public String getName() {
        return name;
    }
}
