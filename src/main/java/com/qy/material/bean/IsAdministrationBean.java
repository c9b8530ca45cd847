/*
 * Exposes one read-only int, isAdmin, which the class never assigns, so it defaults to 0.
 */
package com.qy.material.bean;

public class IsAdministrationBean {

    private int isAdmin;

    public int getIsAdmin() {
        return isAdmin;
    }
}
