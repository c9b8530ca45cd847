/*
 * Holds one goods category entry with an image, ids and a name; the name is the only value that
 * must be given when it is built.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class ShopClassifyBean2 extends BaseBean {

    private String img;
    /**
     * Kept as a String, while both platform type ids below are ints.
     */
    private String goodsTypeId;
    private int goodsPidPlatformTypeId;
    private int goodsPlatformTypeId;
    private String name;

    /**
     * This is the only constructor, so every instance starts with just a name: img and goodsTypeId
     * are null and both int ids are 0 until their setters run.
     */
    public ShopClassifyBean2(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public int getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(int goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public int getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(int goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
