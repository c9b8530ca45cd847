/*
 * Carries a goods id and retail price, both as strings, and an optional shelf-state code that only
 * setIsShelves can set.
 */
package com.qy.material.event;

public class GoodsEditEvent {
    private String goodsId;
    private String retailPrice;
    /**
     * Boxed Integer, so it is null until setIsShelves runs; unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer isShelves ;//	上下架操作

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public GoodsEditEvent() {
    }

    public GoodsEditEvent(String goodsId) {
        this.goodsId = goodsId;
    }

    public GoodsEditEvent(String goodsId, String retailPrice) {
        this.goodsId = goodsId;
        this.retailPrice = retailPrice;
    }

    public Integer getIsShelves() {
        return isShelves;
    }

    public void setIsShelves(Integer isShelves) {
        this.isShelves = isShelves;
    }

}
