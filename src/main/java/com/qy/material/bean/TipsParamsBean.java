/*
 * Collects fromType, id and jumpType through setters only; the class has no getters to read them
 * back.
 */
package com.qy.material.bean;

public class TipsParamsBean {
    private String fromType;
    private String id;
    private String jumpType;

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
