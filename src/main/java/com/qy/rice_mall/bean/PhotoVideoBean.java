/*
 * One media item, carrying a url, a name, an int type and an optional video cover. It is
 * Serializable, so standard Java serialization can write and read it.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class PhotoVideoBean implements Serializable {
    private String url;
    private String name;
    private int type;
    private String videoCoverImg;

    public PhotoVideoBean() {
    }

    /**
     * Leaves videoCoverImg and name null. Use the three-argument form when a cover exists.
     */
    public PhotoVideoBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public PhotoVideoBean(int type, String url, String videoCoverImg) {
        this.type = type;
        this.url = url;
        this.videoCoverImg = videoCoverImg;
    }

    public String getUrl() {
        return url;
    }

    /**
     * url is the only field that can be changed after construction. name has no setter at all.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }
}
