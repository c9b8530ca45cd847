/*
 * An immutable event carrying one integer case type.
 */
package com.qy.material.event;

public class CaseTypeEvent {
    private int caseType;

    public CaseTypeEvent(int caseType) {
        this.caseType = caseType;
    }

    public int getCaseType() {
        return caseType;
    }
}
