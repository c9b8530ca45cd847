/*
 * Holds one read-only title String, null until assigned.
 */
package com.qy.material.bean;

public class UnitBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
