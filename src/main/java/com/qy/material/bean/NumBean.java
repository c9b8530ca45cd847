/*
 * Holds like, collect, attention and fans counters, plus two int flags, each with a plain getter
 * and setter. No constructor is declared, so every field starts at 0. Totals are stored
 * independently of their breakdowns: nothing here sums one group into another, so keeping them
 * consistent is up to whoever sets them.
 */
package com.qy.material.bean;

public class NumBean {
    /**
     * likeNum is not computed from likeCaseNum, likeModelProjectNum and likeVideoNum; setting
     * likeCaseNum to 3 and likeVideoNum to 2 leaves likeNum at 0 until setLikeNum is called.
     */
    private int likeNum;

    /**
     * collectNum is likewise set on its own and is not the sum of the collect counters below.
     */
    private int collectNum;

    private int likeCaseNum;

    private int likeModelProjectNum;

    private int likeVideoNum;

    private int collectCaseNum;

    private int collectModelProjectNum;

    private int collectGoodsNum;

    /**
     * flag1 and flag2 are plain ints with no named values defined here; they default to 0.
     */
    private int flag1;

    private int flag2;

    /**
     * attentionNum, attentionScompanyNum and attentionDcompanyNum are three independent fields; no
     * total is checked against its parts.
     */
    private int attentionDcompanyNum;

    private int attentionNum;

    private int attentionScompanyNum;

    /**
     * fansNum and the three fans breakdown counters are set separately, so they can disagree.
     */
    private int fansCustomerNum;

    private int fansDcompanyNum;

    private int fansNum;

    private int fansScompanyNum;

    public int getFlag1() {
        return flag1;
    }

    public void setFlag1(int flag1) {
        this.flag1 = flag1;
    }

    public int getFlag2() {
        return flag2;
    }

    public void setFlag2(int flag2) {
        this.flag2 = flag2;
    }

    public int getCollectGoodsNum() {
        return collectGoodsNum;
    }

    public void setCollectGoodsNum(int collectGoodsNum) {
        this.collectGoodsNum = collectGoodsNum;
    }

    public int getCollectModelProjectNum() {
        return collectModelProjectNum;
    }

    public void setCollectModelProjectNum(int collectModelProjectNum) {
        this.collectModelProjectNum = collectModelProjectNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCollectCaseNum() {
        return collectCaseNum;
    }

    public void setCollectCaseNum(int collectCaseNum) {
        this.collectCaseNum = collectCaseNum;
    }

    public int getLikeCaseNum() {
        return likeCaseNum;
    }

    public void setLikeCaseNum(int likeCaseNum) {
        this.likeCaseNum = likeCaseNum;
    }

    public int getLikeModelProjectNum() {
        return likeModelProjectNum;
    }

    public void setLikeModelProjectNum(int likeModelProjectNum) {
        this.likeModelProjectNum = likeModelProjectNum;
    }

    public int getLikeVideoNum() {
        return likeVideoNum;
    }

    public void setLikeVideoNum(int likeVideoNum) {
        this.likeVideoNum = likeVideoNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getAttentionScompanyNum() {
        return attentionScompanyNum;
    }

    public void setAttentionScompanyNum(int attentionScompanyNum) {
        this.attentionScompanyNum = attentionScompanyNum;
    }

    public int getAttentionDcompanyNum() {
        return attentionDcompanyNum;
    }

    public void setAttentionDcompanyNum(int attentionDcompanyNum) {
        this.attentionDcompanyNum = attentionDcompanyNum;
    }

    public int getFansCustomerNum() {
        return fansCustomerNum;
    }

    public void setFansCustomerNum(int fansCustomerNum) {
        this.fansCustomerNum = fansCustomerNum;
    }

    public int getFansScompanyNum() {
        return fansScompanyNum;
    }

    public void setFansScompanyNum(int fansScompanyNum) {
        this.fansScompanyNum = fansScompanyNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    /**
     * No range check, so negative values are stored as given.
     */
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFansDcompanyNum() {
        return fansDcompanyNum;
    }

    public void setFansDcompanyNum(int fansDcompanyNum) {
        this.fansDcompanyNum = fansDcompanyNum;
    }
}
