/*
 * An immutable name and url pair for one file, both set only by the constructor.
 */
package com.qy.material.bean;

public class MultiPartFileVOS {
    private String name;
    private String url;

    public MultiPartFileVOS(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
