/*
 * Holds one int show flag. isShow returns that int as stored, so callers compare it against a
 * value rather than using it as a boolean.
 */
package com.qy.material.bean;

public class NotPayInfoBean {
    private int show;

    public int isShow() {
        return show;
    }
}
