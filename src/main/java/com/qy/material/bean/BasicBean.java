/*
 * Generic reply holder with a code string, a msg string and data typed as Object, so callers must
 * cast data.
 */
package com.qy.material.bean;

public class BasicBean {

    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
