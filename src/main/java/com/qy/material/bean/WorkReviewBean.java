/*
 * A work item under review: title, thumbnail, case type and audit state come in from outside,
 * while checked and showUL are the only fields with setters.
 */
package com.qy.material.bean;

public class WorkReviewBean {
    private String id;
    private int caseType;
    /**
     * Both flags start false; their setters let callers change them without touching the other
     * fields.
     */
    private boolean checked;
    private int auditState;
    private boolean showUL;
    private String thumbnail;
    private String title;

    public String getId() {
        return id;
    }

    public int getCaseType() {
        return caseType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getAuditState() {
        return auditState;
    }

    public boolean isShowUL() {
        return showUL;
    }

    public void setShowUL(boolean showUL) {
        this.showUL = showUL;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
