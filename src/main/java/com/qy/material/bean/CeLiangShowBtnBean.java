/*
 * Carries three boxed Boolean flags, so each getter returns null until its setter is called and
 * unboxing one straight into a boolean before then throws NullPointerException.
 */
package com.qy.material.bean;

public class CeLiangShowBtnBean {

    private Boolean showCreate;
    private Boolean showResult;
    private Boolean showHistory;

    public Boolean getShowCreate() {
        return showCreate;
    }

    public void setShowCreate(Boolean showCreate) {
        this.showCreate = showCreate;
    }

    public Boolean getShowResult() {
        return showResult;
    }

    public void setShowResult(Boolean showResult) {
        this.showResult = showResult;
    }

    public Boolean getShowHistory() {
        return showHistory;
    }

    public void setShowHistory(Boolean showHistory) {
        this.showHistory = showHistory;
    }
}
