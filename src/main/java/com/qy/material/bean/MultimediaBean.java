/*
 * One media item with an int type and a url, both settable. name has only a getter, so it stays
 * null unless filled from outside.
 */
package com.qy.material.bean;

public class MultimediaBean {
    private int type;
    private String url;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }
}
