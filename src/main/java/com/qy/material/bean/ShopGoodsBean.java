/*
 * Holds one goods item in a shop listing: ids, names, prices, thumbnail size, marker flags for
 * hot, new and burst, and a selection flag. It implements Serializable directly instead of
 * extending BaseBean, so it can pass through standard Java serialization.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class ShopGoodsBean implements Serializable {

    private String goodsId;
    private int cooStatus;
    private String goodsSkuId;
    private String thumbnail;
    private String supplierId;
    private String goodsName;
    /**
     * All four prices are kept as text, so any calculation or comparison needs parsing first.
     */
    private String retailPrice;
    private String wholesalePrice;
    private boolean isHot;
    private boolean isNewProduct;
    private boolean isBurst;
    private String guidancePrice;
    private String qrCodeUrl;
    private String originalPrice;
    private String subTitile;
    private String supportAddress;
    /**
     * Defaults to 0 when it is never set.
     */
    private int orderNumber;
    /**
     * The thumbnail height and width are 0 when unset, so any aspect ratio worked out from them
     * must handle a zero divisor.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;
    /**
     * A selection flag that starts false; unlike the marker flags it has only one pair of
     * accessors.
     */
    private boolean isChecked;

    /**
     * Two pairs of accessors, isBurst/setBurst and isIsBurst/setIsBurst, read and write the same
     * field, and so do the pairs for isHot and isNewProduct below. Writing through either pair
     * changes what both pairs return.
     */
    public boolean isBurst() {
        return isBurst;
    }

    public void setBurst(boolean burst) {
        isBurst = burst;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    /**
     * Returns the same field as isBurst(); this pair mirrors the earlier one.
     */
    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean burst) {
        isBurst = burst;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean hot) {
        isHot = hot;
    }

    public boolean isIsNewProduct() {
        return isNewProduct;
    }

    public void setIsNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSubTitile() {
        return subTitile;
    }

    public void setSubTitile(String subTitile) {
        this.subTitile = subTitile;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setThumbnailHigh(int thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }
}
