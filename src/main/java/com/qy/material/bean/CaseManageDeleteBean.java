/*
 * Holds an id and an int case type, both fixed at construction. There are no getters, so only
 * reflection can read them.
 */
package com.qy.material.bean;

public class CaseManageDeleteBean {

    private int caseType;
    private String id;

    public CaseManageDeleteBean(String id, int caseType) {
        this.id = id;
        this.caseType = caseType;
    }
}
