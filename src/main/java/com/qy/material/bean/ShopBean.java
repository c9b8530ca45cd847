/*
 * Holds one shop's display data and also serves as a row for a multi-type list adapter.
 * getItemType reports 0 by default and 1 once a banner list is attached through setBeanList, so an
 * adapter can pick a different layout for the banner row. Most fields are plain data with paired
 * accessors; only setBeanList and setItemType change the row type.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

import java.util.List;

public class ShopBean extends BaseBean implements MultiItemEntity {
    // 装修id
    private String decorationId;

    /**
     * An int status code that is exposed only through its getter and setter; nothing in this class
     * reads it.
     */
    private int cooStatus;


    // 供应商Id
    private String supplierId;
    // 供应商logo
    private String logo;
    // 供应商名称
    private String name;
    // 供应商法定人
    private String legalPerson;
    // 供应商服务电话
    private String servicePhone;
    // 供应商地址
    private String address;
    // 总销售量
    private String totalSalesNum;
    // 总销售额
    private String totalSalesMoney;
    // 店铺星级
    private String starLevel;
    // 供应商简介（封面）
    private String coverImg;
    // 供应商简介（封面）高
    private String coverImgHigh;
    // 供应商简介（封面）宽
    private String coverImgWidth;

    /**
     * The accessors are isSuper and setSuper rather than getIsSuper, so callers must use those
     * names.
     */
    private boolean isSuper;

    /**
     * Goods counts are held as text, so callers must parse them before doing any arithmetic or
     * comparison.
     */
    private String goodsTotalNum;

    private String goodsUseNum;

    /**
     * Also held as text, like the sales totals above, so sorting by it needs parsing first.
     */
    private String compositeIndex;

    /**
     * Stays null until setBeanList is called; ordinary shop rows never set it.
     */
    private List<BannerBean> mBeanList;

    public List<BannerBean> getBeanList() {
        return mBeanList;
    }

    /**
     * Also switches the row to item type 1 and returns this for chaining, so new
     * ShopBean().setBeanList(banners) gives a ready banner row whose getItemType() is 1.
     */
    public ShopBean setBeanList(List<BannerBean> beanList) {
        itemType = 1;
        mBeanList = beanList;
        return this;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImgHigh() {
        return coverImgHigh;
    }

    public void setCoverImgHigh(String coverImgHigh) {
        this.coverImgHigh = coverImgHigh;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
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

    public boolean isSuper() {
        return isSuper;
    }

    public void setSuper(boolean aSuper) {
        isSuper = aSuper;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getTotalSalesMoney() {
        return totalSalesMoney;
    }

    public void setTotalSalesMoney(String totalSalesMoney) {
        this.totalSalesMoney = totalSalesMoney;
    }

    public String getTotalSalesNum() {
        return totalSalesNum;
    }

    public void setTotalSalesNum(String totalSalesNum) {
        this.totalSalesNum = totalSalesNum;
    }


    /**
     * Defaults to 0, which is the type of every shop row that has not gone through setBeanList or
     * setItemType.
     */
    private int itemType;

    /**
     * Whichever call comes last wins: calling this after setBeanList replaces the 1 that
     * setBeanList stored.
     */
    public void setItemType(int type){
        itemType = type;
    }

    /**
     * This is the type that the multi-item adapter reads when it picks a layout for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
