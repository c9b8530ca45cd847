/*
 * Carries a single jump type string, read-only and null until filled.
 */
package com.qy.material.bean;

public class DMJumpTypeBean {

    private String jumpType;

    public String getJumpType() {
        return jumpType;
    }
}
