/*
 * Holds an isDefault int and the otifJson string, kept unparsed here.
 */
package com.qy.material.bean;

public class AppUsingMotifBean {

    private int isDefault;
    private String otifJson;

    public int getIsDefault() {
        return isDefault;
    }

    public String getOtifJson() {
        return otifJson;
    }
}
