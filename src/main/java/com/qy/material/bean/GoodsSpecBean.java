/*
 * Holds one node of a goods spec tree together with the SKU data that goes with a spec choice.
 * clidrenList, data and otherData are all lists of GoodsSpecBean, so a spec can nest further specs
 * of the same type. The flag fields isChoose, isDisable and isCheck, and the int slPosition, are
 * mutable state kept next to the data. All members are plain accessors that read or write one
 * field each.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class GoodsSpecBean extends BaseBean {

    private String goodsId;
    private String goodsSkuId;
    private int dingzhiDays;
    private int installDays;
    private String retailPrice;
    private String thumbnail;
    private String goodsSpecIds;
    private String goodsSpecName;
    private String specId;
    private int goodsType;
    private String specName;
    /**
     * clidrenList, data and otherData stay null until set, so callers must check for null before
     * iterating. A node may also appear in more than one of these lists, since nothing here
     * prevents it.
     */
    private List<GoodsSpecBean> clidrenList;
    /**
     * The flags isChoose, isDisable and isCheck start false and change only through their setters.
     * No method here clears one flag when another is set.
     */
    private boolean isChoose;
    private List<GoodsSpecBean> data;
    /**
     * slPosition is an int that starts at 0 and is stored as given, with no range check.
     */
    private int slPosition;
    private boolean isDisable;
    private List<GoodsSpecBean> otherData;
    private boolean isCheck;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSpecIds() {
        return goodsSpecIds;
    }

    public void setGoodsSpecIds(String goodsSpecIds) {
        this.goodsSpecIds = goodsSpecIds;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    /**
     * isDisable/setDisable and isIsDisable/setIsDisable read and write the same field. A write
     * through either pair is seen by both getters.
     */
    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<GoodsSpecBean> getClidrenList() {
        return clidrenList;
    }

    public void setClidrenList(List<GoodsSpecBean> clidrenList) {
        this.clidrenList = clidrenList;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public List<GoodsSpecBean> getData() {
        return data;
    }

    public void setData(List<GoodsSpecBean> data) {
        this.data = data;
    }

    public boolean isIsDisable() {
        return isDisable;
    }

    public void setIsDisable(boolean isDisable) {
        this.isDisable = isDisable;
    }

    public List<GoodsSpecBean> getOtherData() {
        return otherData;
    }

    public void setOtherData(List<GoodsSpecBean> otherData) {
        this.otherData = otherData;
    }

    public int getSlPosition() {
        return slPosition;
    }

    public void setSlPosition(int slPosition) {
        this.slPosition = slPosition;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
