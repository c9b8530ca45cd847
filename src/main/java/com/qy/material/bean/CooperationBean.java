/*
 * Holds one partner profile keyed by decorationId: name, logo, star level, phone, legal person,
 * address, cover image with its size, a cooperation status, and sales and goods totals. Each
 * accessor stores or returns its field unchanged, and no field is computed from another.
 */
package com.qy.material.bean;

public class CooperationBean {

    private String decorationId;
    private String name;
    private String logo;
    private String starLevel;
    private String servicePhone;
    private String legalPerson;
    private String address;
    private String coverImg;
    /**
     * The only int field, so it reads 0 until set. ContractDetailBean keeps a field of the same
     * name as a String.
     */
    private int cooStatus;
    /**
     * Width and height are Strings, so code that computes an aspect ratio must parse both, for
     * example 800 and 600 give 800 / 600 ≈ 1.33, and must guard against a zero or blank height.
     */
    private String coverImgWidth;
    private String coverImgHigh;
    /**
     * Kept as a String, so it is compared as text unless parsed; compared as text, "9" sorts after
     * "10".
     */
    private String compositeIndex;
    /**
     * The totals are Strings. Nothing here relates goodsUseNum to goodsTotalNum or keeps it at or
     * below it, and callers must parse them before adding.
     */
    private String totalSalesNum;
    private String totalSalesMoney;
    private String goodsTotalNum;
    private String goodsUseNum;

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public String getCoverImgHigh() {
        return coverImgHigh;
    }

    public void setCoverImgHigh(String coverImgHigh) {
        this.coverImgHigh = coverImgHigh;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public String getTotalSalesNum() {
        return totalSalesNum;
    }

    public void setTotalSalesNum(String totalSalesNum) {
        this.totalSalesNum = totalSalesNum;
    }

    public String getTotalSalesMoney() {
        return totalSalesMoney;
    }

    public void setTotalSalesMoney(String totalSalesMoney) {
        this.totalSalesMoney = totalSalesMoney;
    }

    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getGoodsUseNum() {
        return goodsUseNum;
    }

    public void setGoodsUseNum(String goodsUseNum) {
        this.goodsUseNum = goodsUseNum;
    }
}
