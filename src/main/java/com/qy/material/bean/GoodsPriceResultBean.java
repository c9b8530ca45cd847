/*
 * Holds the price and stock result for one chosen SKU of a goods item, as plain fields with
 * getters and setters. Alongside goods and SKU ids it carries package-area, custom-goods and
 * group-goods ids. It also holds the selected spec ids and name, price strings, day counts, the
 * SKU name and units, and a thumbnail. Every accessor only stores or returns its own field, so
 * there is no shared state between members and no call order to keep.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

/**
 * Extends BaseBean like the other beans here. All state is per instance and setters assign without
 * checks.
 */
public class GoodsPriceResultBean extends BaseBean {

    /**
     * packageAreaGoodsSkuId and packageAreaGoodsId are independent fields. Nothing here requires
     * the SKU id to belong to that goods id.
     */
    private String packageAreaGoodsSkuId;
    private String packageAreaGoodsId;
    private String dgoodsId;// 定制商品ID

    private String goodsSkuId;
    /**
     * The int fields (stock and the three day counts) read as 0 when unset, so 0 cannot be told
     * apart from a missing value here.
     */
    private int actualStock;
    private int confirmReceiptDays;
    private int dingzhiDays;
    private String goodsId;

    /**
     * goodsSpecName and goodsSpecIds are stored as single Strings. Any list format inside them is
     * not split or checked here.
     */
    private String goodsSpecName; //选择的对应的规格名称
    private String goodsSpecIds; // 选择的对应的规格ID
    /**
     * Prices are Strings and are not parsed. Callers convert them before comparing or adding, and
     * a null means the value was never set.
     */
    private String goodsPrice;
    private int installDays;
    private String originalPrice;
    private String retailPrice;
    private String purchasePrice;
    private String wholesalePrice;
    /**
     * unit and skuUnits are separate fields. Setting one does not change the other.
     */
    private String unit;
    /**
     * groupGoodsId and groupGoodsSkuId form another independent id pair, with no link enforced to
     * goodsId or goodsSkuId.
     */
    private String groupGoodsId;
    private String groupGoodsSkuId;
    private String skuName;
    private String skuUnits;
    private int songhuoDays;
    private String thumbnail;

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPackageAreaGoodsSkuId() {
        return packageAreaGoodsSkuId;
    }

    public void setPackageAreaGoodsSkuId(String packageAreaGoodsSkuId) {
        this.packageAreaGoodsSkuId = packageAreaGoodsSkuId;
    }

    public String getPackageAreaGoodsId() {
        return packageAreaGoodsId;
    }

    public void setPackageAreaGoodsId(String packageAreaGoodsId) {
        this.packageAreaGoodsId = packageAreaGoodsId;
    }

    public String getDgoodsId() {
        return dgoodsId;
    }

    public void setDgoodsId(String dgoodsId) {
        this.dgoodsId = dgoodsId;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getActualStock() {
        return actualStock;
    }

    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public int getConfirmReceiptDays() {
        return confirmReceiptDays;
    }

    public void setConfirmReceiptDays(int confirmReceiptDays) {
        this.confirmReceiptDays = confirmReceiptDays;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getGroupGoodsId() {
        return groupGoodsId;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public String getGroupGoodsSkuId() {
        return groupGoodsSkuId;
    }

    public void setGroupGoodsSkuId(String groupGoodsSkuId) {
        this.groupGoodsSkuId = groupGoodsSkuId;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }


    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public int getSonghuoDays() {
        return songhuoDays;
    }

    public void setSonghuoDays(int songhuoDays) {
        this.songhuoDays = songhuoDays;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
