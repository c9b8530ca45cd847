/*
 * An immutable integer case type; it is a class apart from CaseTypeEvent, so subscribers keyed by
 * class keep the two apart.
 */
package com.qy.material.event;

public class USCaseTypeEvent {
    private int caseType;

    public USCaseTypeEvent(int caseType) {
        this.caseType = caseType;
    }

    public int getCaseType() {
        return caseType;
    }
}
