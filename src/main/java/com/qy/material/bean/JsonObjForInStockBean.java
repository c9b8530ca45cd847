/*
 * Write-only carrier for one goods line being put into stock, with setters only and no getters.
 * Price is a string here, while inStockNum and isRecycle are ints. Each setter stores its value as
 * given, with no range or null checks.
 */
package com.qy.material.bean;

public class JsonObjForInStockBean {

    private String goodsId;
    private String goodsName;
    private String img;
    private int inStockNum;
    private int isRecycle;
    private String price;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInStockNum(int inStockNum) {
        this.inStockNum = inStockNum;
    }

    public void setIsRecycle(int isRecycle) {
        this.isRecycle = isRecycle;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
