/*
 * Serializable goods or cart line made up of identity ids, display text, prices as strings, an int
 * count and goodsType, and several boolean flags. Most identity, price and display fields have
 * setters so callers can build or edit an entry. orderNumber, unit, goodsId, cartId, id, subTitile
 * and the burst, hot, newProduct and valid flags are read-only. checked is the selection flag and
 * can be both read and written.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class MaterialBean implements Serializable {
    private String goodsSpecName;
    private String goodsSkuId;
    /**
     * retailPrice and originalPrice are strings, so totals need parsing. For example, count 3 with
     * retailPrice "12.50" gives 37.50 only after Double.parseDouble or new BigDecimal.
     */
    private String retailPrice;
    private String name;
    private String groupGoodsId;
    private String thumbnail;
    private int count;
    private int goodsType;
    /**
     * skuName has a setter but no getter, so this class never reads it back.
     */
    private String skuName;
    private String originalPrice;
    private String supportAddress;
    private String goodsName;
    private String orderNumber;
    private boolean burst;
    private boolean hot;
    private boolean newProduct;
    private String unit;
    private String goodsId;
    /**
     * This flag defaults to false, so a new entry starts unselected until setChecked(true) is
     * called.
     */
    private boolean checked;
    private String cartId;
    private boolean valid;
    private String subTitile;
    private String id;

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupGoodsId() {
        return groupGoodsId;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getCount() {
        return count;
    }

    /**
     * The value is stored as given, and zero or negative counts are not rejected here.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isBurst() {
        return burst;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isNewProduct() {
        return newProduct;
    }

    public String getUnit() {
        return unit;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCartId() {
        return cartId;
    }

    public boolean isValid() {
        return valid;
    }

    public String getSubTitile() {
        return subTitile;
    }

    public String getId() {
        return id;
    }
}
