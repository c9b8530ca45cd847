/*
 * Serializable holder of an id, image, name and sort value. Because sort is a String, ordering by
 * it compares text unless the caller parses it: "10" sorts before "9".
 */
package com.qy.material.bean;

import java.io.Serializable;

public class CommodityClassificationBean implements Serializable {

    private String goodsSupplierTypeId;
    private String img;
    private String name;
    private String sort;

    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }
}
