/*
 * Holds two lists of JoinPersonBean, one for main suppliers and one for main participants, each
 * set and returned by reference.
 */
package com.qy.material.bean;

import java.util.List;

public class JoinPersonEchoBean {
    /**
     * 主要供应商
     */
    private List<JoinPersonBean> supList;
    /**
     * 主要参与人
     */
    private List<JoinPersonBean> comList;

    /**
     * Each list stays null until its setter is called, so readers must check for null before
     * iterating.
     */
    public List<JoinPersonBean> getSupList() {
        return supList;
    }

    public void setSupList(List<JoinPersonBean> supList) {
        this.supList = supList;
    }

    public List<JoinPersonBean> getComList() {
        return comList;
    }

    public void setComList(List<JoinPersonBean> comList) {
        this.comList = comList;
    }
}
