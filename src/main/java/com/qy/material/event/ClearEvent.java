/*
 * Holds a string type and a clear flag; each constructor sets only the values it receives.
 */
package com.qy.material.event;

public class ClearEvent {
    private String type;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    private boolean isClear;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * isClear stays false here, while the boolean-only constructor instead leaves type null.
     */
    public ClearEvent(String type) {
        this.type = type;
    }

    public ClearEvent(boolean isClear) {
        this.isClear=isClear;
    }

    public ClearEvent(boolean isClear,String type) {
        this.isClear=isClear;
        this.type = type;
    }
}
