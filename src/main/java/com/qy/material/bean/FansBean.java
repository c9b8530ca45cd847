/*
 * Read-only avatar URL, integer sex code and username for one person.
 */
package com.qy.material.bean;

public class FansBean {

    private String headImgUrl;
    private int sex;
    private String username;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }
}
