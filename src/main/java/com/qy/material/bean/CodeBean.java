/*
 * Pairs an int code with a message string, both read-only through getters.
 */
package com.qy.material.bean;

public class CodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
