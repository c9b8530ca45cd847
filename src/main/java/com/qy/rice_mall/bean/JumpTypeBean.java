/*
 * Holds one text field, isInvalid, which can only be read; the class has no setter for it.
 */
package com.qy.rice_mall.bean;

public class JumpTypeBean {
    private String isInvalid;

    public String getIsInvalid() {
        return isInvalid;
    }
}
