/*
 * Holds type, id and goodsSkuId as Strings; all three are read-only and null when absent.
 */
package com.qy.material.bean;

public class ScanBean {
    private String type;
    private String id;
    private String goodsSkuId;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }
}
