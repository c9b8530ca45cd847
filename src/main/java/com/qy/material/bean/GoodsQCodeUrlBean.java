/*
 * Built only through its constructor. It has no getters, so its private fields can be read only
 * through reflection.
 */
package com.qy.material.bean;

public class GoodsQCodeUrlBean {

    private String appName;
    private String goodsSkuId;
    private String id;
    private String type;

    /**
     * Argument order is id, type, goodsSkuId, appName, not the field order.
     */
    public GoodsQCodeUrlBean(String id, String type, String goodsSkuId, String appName) {
        this.id = id;
        this.type = type;
        this.goodsSkuId = goodsSkuId;
        this.appName = appName;
    }
}
