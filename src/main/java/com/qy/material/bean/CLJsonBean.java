/*
 * Write-only pair of a type string and one CLJsonInputBean. There are no getters.
 */
package com.qy.material.bean;

public class CLJsonBean {

    private CLJsonInputBean data;
    private String type;

    public void setData(CLJsonInputBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
