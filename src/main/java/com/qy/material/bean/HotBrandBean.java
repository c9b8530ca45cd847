/*
 * Read-only brand id, name and image string for one brand entry.
 */
package com.qy.material.bean;

public class HotBrandBean {

    private String brandId;
    private String img;
    private String name;

    public String getBrandId() {
        return brandId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
