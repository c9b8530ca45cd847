/*
 * Holds one goods record as plain fields: prices, spec text, display flags, thumbnail size and an
 * optional list of per-SKU rows. Every field is read and written only through its accessors.
 * Prices are kept as strings and are never parsed or compared here, so any formatting belongs to
 * the caller. Nothing here keeps the nested SkuListBean rows in step with the top-level
 * goodsSkuId, price or spec fields. Both the outer class and SkuListBean implement Serializable.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class MallPutOffBean implements Serializable {

    /**
     * Identifier and text fields start out null and stay null until their setter runs.
     */
    private String goodsId;
    private String goodsSkuId;
    private String goodsName;
    /**
     * Spelled subTitile, and the getter and setter use the same spelling, so keep all three names
     * matching if any of them is renamed.
     */
    private String subTitile;
    /**
     * All four price fields hold text as received, with no arithmetic, rounding or currency
     * handling in this class.
     */
    private String guidancePrice;
    private String retailPrice;
    private String wholesalePrice;
    private String originalPrice;
    /**
     * Defaults to 0 when never set, so a zero cannot be told apart from a missing value.
     */
    private int orderNumber;
    private String qrCodeUrl;
    private String unit;
    private String goodsSpecName;
    /**
     * Held as one string; this class does not split it into separate ids or check it against
     * skuList.
     */
    private String goodsSpecIds;
    /**
     * Boolean flags default to false, and multi-spec state is not derived from skuList or
     * goodsSpecIds.
     */
    private boolean isMultiSpec;
    private String goodsSpecNameDesc;
    /**
     * Plain int with no range check; the setter keeps whatever value it receives, and an unset
     * field reads 0.
     */
    private int cooStatus;
    private String supportAddress;
    private boolean isBurst;
    private boolean isHot;
    private boolean isNewProduct;
    private String thumbnail;
    /**
     * Width and height are ints that default to 0, so a thumbnail whose size was never set reads
     * as 0 by 0.
     */
    private int thumbnailWidth;
    private int thumbnailHigh;
    private String supplierId;
    private boolean isDelete;

    private String brandName;

    /**
     * Read through isShelves() and written through setShelves(), like the other flags whose
     * accessor names drop the is prefix.
     */
    private boolean isShelves;

    /**
     * Changed only through setChecked in this class; it starts false.
     */
    private boolean isChecked;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isShelves() {
        return isShelves;
    }

    public void setShelves(boolean shelves) {
        isShelves = shelves;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isMultiSpec() {
        return isMultiSpec;
    }

    public void setMultiSpec(boolean multiSpec) {
        isMultiSpec = multiSpec;
    }

    public String getGoodsSpecNameDesc() {
        return goodsSpecNameDesc;
    }

    public void setGoodsSpecNameDesc(String goodsSpecNameDesc) {
        this.goodsSpecNameDesc = goodsSpecNameDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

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
     * A second accessor pair for the same isBurst field as isBurst()/setBurst. The same doubling
     * holds for isHot and isNewProduct below, so both names always read the same value.
     */
    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean isBurst) {
        this.isBurst = isBurst;
    }

    /**
     * Shares the isHot field with isHot()/setHot.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    /**
     * Shares the isNewProduct field with isNewProduct()/setNewProduct.
     */
    public boolean isIsNewProduct() {
        return isNewProduct;
    }

    public void setIsNewProduct(boolean isNewProduct) {
        this.isNewProduct = isNewProduct;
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

    /**
     * Declared among the accessors rather than with the other fields; it starts null and is
     * independent of goodsId.
     */
    private String groupGoodsId;

    public String getGroupGoodsId() {
        return groupGoodsId;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    /**
     * Null until setSkuList runs, so callers must check it before iterating.
     */
    private List<SkuListBean> skuList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Keeps the given list reference itself, so later changes the caller makes to that list show
     * up here too.
     */
    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * One per-SKU row with its own ids, purchase limits and prices, all stored as set with no
     * checks.
     */
    public static class SkuListBean implements Serializable {
        /**
         * An int held apart from the string goodsSkuId; setting one does not change the other.
         */
        private int goodsSkuIdX;
        private String goodsSkuId;
        private String groupGoodsSkuId;
        /**
         * The purchase and group limits are text, so an empty or non-numeric value is stored
         * without complaint.
         */
        private String purchaseNumberLimit;
        private String purchaseTimesLimit;
        private String originalPrice;
        private String retailPrice;
        private String goodsSpecIds;
        private String goodsSpecName;
        private String groupPeopleLimit;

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

        public int getGoodsSkuIdX() {
            return goodsSkuIdX;
        }

        public void setGoodsSkuIdX(int goodsSkuIdX) {
            this.goodsSkuIdX = goodsSkuIdX;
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

        public String getGroupGoodsSkuId() {
            return groupGoodsSkuId;
        }

        public void setGroupGoodsSkuId(String groupGoodsSkuId) {
            this.groupGoodsSkuId = groupGoodsSkuId;
        }

        public String getGroupPeopleLimit() {
            return groupPeopleLimit;
        }

        public void setGroupPeopleLimit(String groupPeopleLimit) {
            this.groupPeopleLimit = groupPeopleLimit;
        }

        /**
         * Reads originalPriceX, a field separate from originalPrice, so the two can hold different
         * values.
         */
        public String getOriginalPriceX() {
            return originalPriceX;
        }

        public void setOriginalPriceX(String originalPriceX) {
            this.originalPriceX = originalPriceX;
        }

        public String getPurchaseNumberLimit() {
            return purchaseNumberLimit;
        }

        public void setPurchaseNumberLimit(String purchaseNumberLimit) {
            this.purchaseNumberLimit = purchaseNumberLimit;
        }

        public String getPurchaseTimesLimit() {
            return purchaseTimesLimit;
        }

        public void setPurchaseTimesLimit(String purchaseTimesLimit) {
            this.purchaseTimesLimit = purchaseTimesLimit;
        }

        /**
         * Reads retailPriceX, which is independent of retailPrice in the same way.
         */
        public String getRetailPriceX() {
            return retailPriceX;
        }

        public void setRetailPriceX(String retailPriceX) {
            this.retailPriceX = retailPriceX;
        }

        /**
         * Declared after the accessors that use them; Java lets methods use fields declared
         * anywhere in the class.
         */
        private String originalPriceX;
        private String retailPriceX;

    }
}
