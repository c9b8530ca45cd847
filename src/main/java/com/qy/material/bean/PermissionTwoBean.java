/*
 * Serializable pair of oneName and twoName strings, exposed through getters only.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class PermissionTwoBean implements Serializable {
    private String oneName;
    private String twoName;

    public String getOneName() {
        return oneName;
    }

    public String getTwoName() {
        return twoName;
    }
}
