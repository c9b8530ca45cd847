/*
 * One goods entry: spuId, image, storeName and three price texts (arketPrice, prefix, realPrice).
 * There are no setters, so fields are filled by reflection or stay null.
 */
package com.qy.rice_mall.bean;

public class MallGoodsBean {
    private String spuId;
    private String image;
    private String storeName;
    /**
     * Prices are kept as text, so callers parse them before any arithmetic.
     */
    private String arketPrice;
    private String prefix;
    private String realPrice;

    public String getSpuId() {
        return spuId;
    }

    public String getImage() {
        return image;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getArketPrice() {
        return arketPrice;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRealPrice() {
        return realPrice;
    }
}
