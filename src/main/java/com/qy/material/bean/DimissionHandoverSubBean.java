/*
 * Holds one goods line of a handover: name, id, image, outgoing stock count, price, recovered and
 * lost counts, an int recycle flag and a compensation amount. The counts differ in type:
 * outStockNum is a String, while recoveryNum and lossNum are ints. Comparing them, for instance
 * checking recovered plus lost against the outgoing count, therefore needs outStockNum parsed
 * first.
 */
package com.qy.material.bean;

/**
 * DESCRIPTION：离职交接
 */


public class DimissionHandoverSubBean {

    private String goodsName;
    private String goodsId;
    private String img;
    private String outStockNum;
    private String price;
    private int recoveryNum;
    private int lossNum;
    /**
     * An int flag that defaults to 0 when unset; no range is enforced.
     */
    private int isRecycle;
    private String compensateMoney;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOutStockNum() {
        return outStockNum;
    }

    public void setOutStockNum(String outStockNum) {
        this.outStockNum = outStockNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRecoveryNum() {
        return recoveryNum;
    }

    public void setRecoveryNum(int recoveryNum) {
        this.recoveryNum = recoveryNum;
    }

    public int getLossNum() {
        return lossNum;
    }

    public void setLossNum(int lossNum) {
        this.lossNum = lossNum;
    }

    public int getIsRecycle() {
        return isRecycle;
    }

    public void setIsRecycle(int isRecycle) {
        this.isRecycle = isRecycle;
    }

    public String getCompensateMoney() {
        return compensateMoney;
    }

    public void setCompensateMoney(String compensateMoney) {
        this.compensateMoney = compensateMoney;
    }
}
