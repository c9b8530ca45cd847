/*
 * Pairs an ok flag, which is false by default, with a msg String.
 */
package com.qy.material.bean;

public class TitMsgBean {
    private boolean ok;
    private String msg;

    public boolean isOk() {
        return ok;
    }

    public String getMsg() {
        return msg;
    }
}
