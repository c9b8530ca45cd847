/*
 * Carries an id and two integer codes, set once in the constructor, with no accessors, and renders
 * them as text in toString.
 */
package com.qy.material.bean;

public class OnlineOrOfflineBean {
    public OnlineOrOfflineBean(String id, int auditState, int caseType) {
        this.id = id;
        this.auditState = auditState;
        this.caseType = caseType;
    }
    private String id;

    private int auditState;
    private int caseType;

    @Override
    public String toString() {
        // Quotes only the id: ("7", 1, 2) gives OnlineOrOfflineBean{id='7', auditState=1,
        // caseType=2}, and a null id prints id='null'.
        return "OnlineOrOfflineBean{" +
                "id='" + id + '\'' +
                ", auditState=" + auditState +
                ", caseType=" + caseType +
                '}';
    }
}
