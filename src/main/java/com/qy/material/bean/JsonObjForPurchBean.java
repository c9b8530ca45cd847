/*
 * Write-only carrier for one purchase goods line, filled through setters and never read back by
 * this class. Unlike JsonObjForCheckBean and JsonObjForInStockBean, price is a double here, so
 * callers pass a number rather than a string.
 */
package com.qy.material.bean;

public class JsonObjForPurchBean {

    private String goodsId;
    private String goodsName;
    private String img;
    private int isRecycle;
    private int num;
    private double price;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsRecycle(int isRecycle) {
        this.isRecycle = isRecycle;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
