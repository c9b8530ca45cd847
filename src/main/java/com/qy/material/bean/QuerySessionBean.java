/*
 * Wraps a single viewId text value read through getViewId, null until set from outside.
 */
package com.qy.material.bean;

public class QuerySessionBean {
    private String viewId;

    public String getViewId() {
        return viewId;
    }
}
