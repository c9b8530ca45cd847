/*
 * Holds one product spec row as strings: spec name, image path, four prices, custom and install
 * days, stock, unit, spec IDs and SKU ID. The five constructors each fill a different subset of
 * fields and leave the rest null, and setters can then fill or replace any field one at a time.
 * Because the constructors take 12, 11, 8, 2 and 1 arguments, the argument count alone decides
 * which one runs. No value is parsed or checked, so prices and stock keep whatever text they were
 * given.
 */
package com.qy.material.bean;

public class SLType3Bean {
    private String goodsSpecName;//商品规格库存名称
    private String thumbnail;//图片路径
    private String retailPrice;//零售价
    private String originalPrice;//成本
    private String wholesalePrice;//批发价
    private String purchasePrice;//采购价
    private String dingzhiDays;//定制天数
    private String installDays;//安装天数
    private String stock;//库存
    private String skuUnits;//计量单位
    private String goodsSpecIds;//规格ID
    private String goodsSkuId;//产品规格ID

    /**
     * Reports only the spec name and spec IDs. For example, new SLType3Bean("A") prints
     * SLType3Bean{goodsSpecName='A', goodsSpecIds='null'}, because the IDs were never set.
     */
    @Override
    public String toString() {
        return "SLType3Bean{" +
                "goodsSpecName='" + goodsSpecName + '\'' +
                ", goodsSpecIds='" + goodsSpecIds + '\'' +
                '}';
    }

    /**
     * Full constructor: the SKU ID comes first, then spec IDs, then spec name. Every parameter is
     * a String, so passing two of them in swapped order still compiles and silently stores them in
     * the wrong fields.
     */
    public SLType3Bean(String goodsSkuId, String goodsSpecIds,String goodsSpecName, String thumbnail, String retailPrice, String originalPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays, String stock, String skuUnits) {
        this.goodsSkuId = goodsSkuId;
        this.goodsSpecIds = goodsSpecIds;
        this.goodsSpecName = goodsSpecName;
        this.thumbnail = thumbnail;
        this.retailPrice = retailPrice;
        this.originalPrice = originalPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
        this.stock = stock;
        this.skuUnits = skuUnits;
    }

    /**
     * Same as the full constructor without the SKU ID, which stays null. Here the spec name comes
     * before the spec IDs, the reverse of the 12-argument form, so callers must follow each
     * signature's own order.
     */
    public SLType3Bean(String goodsSpecName, String goodsSpecIds,String thumbnail, String retailPrice, String originalPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays, String stock, String skuUnits) {
        this.goodsSpecName = goodsSpecName;
        this.goodsSpecIds = goodsSpecIds;
        this.thumbnail = thumbnail;
        this.retailPrice = retailPrice;
        this.originalPrice = originalPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
        this.stock = stock;
        this.skuUnits = skuUnits;
    }

    /**
     * Price-and-stock constructor; name, image, spec IDs and SKU ID stay null. The cost value
     * comes first, so new SLType3Bean("10", "12", ...) sets originalPrice to "10" and retailPrice
     * to "12".
     */
    public SLType3Bean(String originalPrice, String retailPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays, String stock, String skuUnits) {
        this.retailPrice = retailPrice;
        this.originalPrice = originalPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
        this.stock = stock;
        this.skuUnits = skuUnits;
    }

    /**
     * This getter and setter, like every pair below it, only stores and returns the string;
     * "12.50", an empty string or null pass through unchanged.
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(String dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getInstallDays() {
        return installDays;
    }

    public void setInstallDays(String installDays) {
        this.installDays = installDays;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getGoodsSpecIds() {
        return goodsSpecIds;
    }

    public void setGoodsSpecIds(String goodsSpecIds) {
        this.goodsSpecIds = goodsSpecIds;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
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

    /**
     * Sets just the name and image path; every price, count and ID stays null until a setter is
     * called.
     */
    public SLType3Bean(String goodsSpecName, String thumbnail) {
        this.goodsSpecName = goodsSpecName;
        this.thumbnail = thumbnail;
    }
    /**
     * Name-only constructor, the smallest subset; every other field starts as null.
     */
    public SLType3Bean(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }
}
