/*
 * Groups three RemarkInformationBean values, reseInfo, doneInfo and auditInfo, behind plain
 * accessors. Any of the three is null until its setter runs.
 */
package com.qy.material.bean;

public class RemarkBean {
    private RemarkInformationBean reseInfo;
    private RemarkInformationBean doneInfo;
    private RemarkInformationBean auditInfo;

    public RemarkInformationBean getReseInfo() {
        return reseInfo;
    }

    public void setReseInfo(RemarkInformationBean reseInfo) {
        this.reseInfo = reseInfo;
    }

    public RemarkInformationBean getDoneInfo() {
        return doneInfo;
    }

    public void setDoneInfo(RemarkInformationBean doneInfo) {
        this.doneInfo = doneInfo;
    }

    public RemarkInformationBean getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(RemarkInformationBean auditInfo) {
        this.auditInfo = auditInfo;
    }

}
