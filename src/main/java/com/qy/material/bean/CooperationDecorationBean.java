/*
 * Wraps one cooperation id string behind a getter and a setter; the id stays null until set.
 */
package com.qy.material.bean;

public class CooperationDecorationBean {
    private String cooperationId;//协约ID
    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }
}
