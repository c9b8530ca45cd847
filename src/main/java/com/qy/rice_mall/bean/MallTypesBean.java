/*
 * One category entry: id, name and img, all read-only text.
 */
package com.qy.rice_mall.bean;

public class MallTypesBean {
    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
