/*
 * Holds one goods entry with its display fields, three boolean flags and a list of SKU rows, each
 * SKU carrying its own ids, names and four prices. Every field is plain mutable state, set and
 * read through paired accessors with no checks, defaults or derived values, so a reader gets back
 * exactly what was stored.
 */
package com.qy.material.bean;

import java.util.List;

public class StoreMovingAttributeBean {
    /**
     * Until a setter runs, every String field here is null and every boolean is false; nothing in
     * the class fills in a value.
     */
    private String goodsId ;
    private String goodsSupplierTypeId;
    private String goodsSupplierTypeName;
    private String goodsName;
    private String parameter;
    private String thumbnail;
    /**
     * The accessors for these flags are named isIsHot/setIsHot and so on. Under JavaBeans naming
     * rules that gives a property named isHot, while the isHot()/setHot pair in
     * SubmitModifySellingBean gives one named hot, so the two beans do not match by property name
     * even though their fields do.
     */
    private boolean isHot;
    private boolean isBurst;
    private boolean isMultiSpec ;
    /**
     * The getter returns this same list reference and the setter keeps the caller's list, so
     * adding or removing SKUs through either one changes what this object holds; a null list is
     * stored as null.
     */
    private List<SkuListBean> skuList;

    public String getGoodsSupplierTypeName() {
        return goodsSupplierTypeName;
    }

    public void setGoodsSupplierTypeName(String goodsSupplierTypeName) {
        this.goodsSupplierTypeName = goodsSupplierTypeName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public void setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean isBurst) {
        this.isBurst = isBurst;
    }

    public boolean isIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * One SKU row of the goods. Its goodsId is a separate field that is never synced with the
     * outer bean's goodsId, so the two can differ if they are set that way.
     */
    public static class SkuListBean {
        private String goodsSkuId;
        private String goodsId;
        private String thumbnail;
        private String skuName;
        private String skuUnits;
        private String goodsSpecIds;
        private String goodsSpecName;
        /**
         * All four prices are Strings kept exactly as given, so nothing here parses, rounds or
         * compares them; a retailPrice of "12.50" and an originalPrice of "10" are both stored
         * with no check on which one is larger.
         */
        private String retailPrice;
        private String originalPrice;
        private String wholesalePrice;
        private String purchasePrice;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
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

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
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

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }
    }
}
