/*
 * Read-only holder for one goods entry: its id, an attribute message, and a count kept as text.
 */
package com.qy.material.bean;

public class DMDetailBean {

    private String attributeMsg;
    private String goodsCount;
    private String goodsId;

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
