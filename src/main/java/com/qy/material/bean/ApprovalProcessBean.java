/*
 * Holds one approval step: user id, name and sort order, all set only in the constructor.
 */
package com.qy.material.bean;

public class ApprovalProcessBean {

    private int sort;
    private String userId;
    private String username;

    public ApprovalProcessBean(String userId, String username, int sort) {
        this.userId = userId;
        this.username = username;
        this.sort = sort;
    }
}
