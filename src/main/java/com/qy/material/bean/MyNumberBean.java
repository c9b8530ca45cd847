/*
 * Holds a set of int counters, plus two int flags, each with its own getter and setter. No
 * constructor is declared, so every counter starts at 0 and a bean whose setters were never called
 * reports zero everywhere. Values are stored as given, with no range check and no field derived
 * from another.
 */
package com.qy.material.bean;

public class MyNumberBean {
    private int customerNum;

    private int modelProjectNum;

    private int caseNum;

    private int videoNum;

    private int scompanyNum;

    private int dcompanyNum;

    /**
     * dcompanyNum is set on its own; nothing here makes it equal to dcompanyClassifyOne plus
     * dcompanyClassifyTwo, so setting the two classify counts to 2 and 3 still leaves dcompanyNum
     * at 0.
     */
    private int dcompanyClassifyTwo;

    private int dcompanyClassifyOne;

    private int goodsNum;

    /**
     * flag1 and flag2 are plain ints with no named values defined here; like the counters they
     * default to 0.
     */
    private int flag1;

    private int flag2;

    private int workmanshipNum;

    public int getWorkmanshipNum() {
        return workmanshipNum;
    }

    public void setWorkmanshipNum(int workmanshipNum) {
        this.workmanshipNum = workmanshipNum;
    }

    public int getCustomerNum() {
        return customerNum;
    }

    /**
     * No range check, so negative values are stored as given.
     */
    public void setCustomerNum(int customerNum) {
        this.customerNum = customerNum;
    }

    public int getFlag2() {
        return flag2;
    }

    public void setFlag2(int flag2) {
        this.flag2 = flag2;
    }

    public int getFlag1() {
        return flag1;
    }

    public void setFlag1(int flag1) {
        this.flag1 = flag1;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getDcompanyClassifyOne() {
        return dcompanyClassifyOne;
    }

    public void setDcompanyClassifyOne(int dcompanyClassifyOne) {
        this.dcompanyClassifyOne = dcompanyClassifyOne;
    }

    public int getDcompanyClassifyTwo() {
        return dcompanyClassifyTwo;
    }

    public void setDcompanyClassifyTwo(int dcompanyClassifyTwo) {
        this.dcompanyClassifyTwo = dcompanyClassifyTwo;
    }

    public int getDcompanyNum() {
        return dcompanyNum;
    }

    public void setDcompanyNum(int dcompanyNum) {
        this.dcompanyNum = dcompanyNum;
    }

    public int getScompanyNum() {
        return scompanyNum;
    }

    public void setScompanyNum(int scompanyNum) {
        this.scompanyNum = scompanyNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(int caseNum) {
        this.caseNum = caseNum;
    }

    public int getModelProjectNum() {
        return modelProjectNum;
    }

    public void setModelProjectNum(int modelProjectNum) {
        this.modelProjectNum = modelProjectNum;
    }
}
