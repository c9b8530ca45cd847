/*
 * Pairs one CaseManageNewBean.ListDTO with a checked flag; the only constructor takes both, and
 * setters may replace either afterwards. The bean is held by reference, not copied.
 */
package com.qy.material.event;

import com.qy.material.bean.CaseManageNewBean;

public class WorkEvent {
    private CaseManageNewBean.ListDTO bean ;
    private boolean isCheck;

    public WorkEvent(CaseManageNewBean.ListDTO bean, boolean isCheck) {
        this.bean = bean;
        this.isCheck = isCheck;
    }

    public CaseManageNewBean.ListDTO getBean() {
        return bean;
    }

    public void setBean(CaseManageNewBean.ListDTO bean) {
        this.bean = bean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
