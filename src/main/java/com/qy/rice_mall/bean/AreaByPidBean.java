/*
 * Read-only holder for an area entry: name, zipCode, id and firstChat, all Strings, with no
 * setters here.
 */
package com.qy.rice_mall.bean;

public class AreaByPidBean {
    private String name;
    private String zipCode;
    private String id;
    private String firstChat;

    public String getName() {
        return name;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getId() {
        return id;
    }

    public String getFirstChat() {
        return firstChat;
    }
}
