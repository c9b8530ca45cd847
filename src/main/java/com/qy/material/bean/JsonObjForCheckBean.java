/*
 * Write-only carrier for one goods line in a check, filled through setters for goods id, name,
 * image, price as a string, and the int checkNum and stockNum. No getters exist, so this class
 * never reads the values back itself.
 */
package com.qy.material.bean;

public class JsonObjForCheckBean {

    private int checkNum;
    private String goodsId;
    private String goodsName;
    private String img;
    private String price;
    private int stockNum;

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }
}
