/*
 * Pairs a list of CaseManageNewBean.ListDTO items with a single checked flag, both required by the
 * only constructor.
 */
package com.qy.material.event;

import com.qy.material.bean.CaseManageNewBean;

import java.util.List;

public class WorkListEvent {
    private List<CaseManageNewBean.ListDTO> beans;
    private boolean isCheck;

    /**
     * The list is kept as passed, so the sender and receiver share it and later edits on either
     * side are visible to both.
     */
    public WorkListEvent(List<CaseManageNewBean.ListDTO> bean, boolean isCheck) {
        this.beans = bean;
        this.isCheck = isCheck;
    }

    public List<CaseManageNewBean.ListDTO> getBeans() {
        return beans;
    }

    public void setBeans(List<CaseManageNewBean.ListDTO> beans) {
        this.beans = beans;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
