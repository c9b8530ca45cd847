/*
 * Carries one edit submission for a goods SKU: two flags, four prices and two day counts, all
 * plain fields with paired accessors and no validation.
 */
package com.qy.material.bean;

public class SubmitModifySellingBean {
    private String  goodsId;
    private boolean isHot ;
    private boolean isBurst;
    private String goodsSkuId ;
    private String originalPrice;
    private String retailPrice;
    private String wholesalePrice;
    private String purchasePrice ;
    /**
     * Both day counts are Strings stored without parsing, so a value such as "7" is never checked
     * here to be a number.
     */
    private String dingzhiDays;
    private String installDays;

    /**
     * Leaves every String null and both flags false, so the fields are meant to be filled through
     * the setters.
     */
    public SubmitModifySellingBean() {
    }

    /**
     * Sets every field except goodsId, which stays null after this constructor until setGoodsId is
     * called, so a caller that needs it must set it separately.
     */
    public SubmitModifySellingBean(boolean isHot, boolean isBurst, String goodsSkuId, String originalPrice, String retailPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays) {
        this.isHot = isHot;
        this.isBurst = isBurst;
        this.goodsSkuId = goodsSkuId;
        this.originalPrice = originalPrice;
        this.retailPrice = retailPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isBurst() {
        return isBurst;
    }

    public void setBurst(boolean burst) {
        isBurst = burst;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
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

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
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

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
