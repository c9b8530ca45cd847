/*
 * Describes goods with their supplier type, two boolean markers and a list of per-SKU prices,
 * using the nested SkuListBean for each list entry. Every field is set at once by the constructor
 * and can be replaced later by its setter. No method reads or combines fields, so any checks on
 * ids, flags or prices must happen in the code that builds or consumes these objects.
 */
package com.qy.material.bean;

import java.util.List;

public class MoveShopBean {

    private String goodsId;
    private String goodsSupplierTypeId;
    /**
     * Boolean fields whose getters and setters are named getIsBurst/setIsBurst and
     * getIsHot/setIsHot rather than isBurst(); callers and any reflection-based mapper see those
     * exact method names.
     */
    private boolean isBurst;
    private boolean isHot;
    /**
     * The list passed in is stored by reference, not copied, so later changes to the caller's list
     * show through getSkuList; a null list stays null.
     */
    private List<SkuListBean> skuList;

    public MoveShopBean(String goodsId, String goodsSupplierTypeId, boolean isBurst, boolean isHot, List<SkuListBean> skuList) {
        this.goodsId = goodsId;
        this.goodsSupplierTypeId = goodsSupplierTypeId;
        this.isBurst = isBurst;
        this.isHot = isHot;
        this.skuList = skuList;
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

    public boolean getIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean isBurst) {
        this.isBurst = isBurst;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Static nested class, so entries can be created without an outer MoveShopBean instance and
     * hold no reference to one.
     */
    public static class SkuListBean {

        private String goodsSkuId;
        /**
         * All four prices are Strings with no parsing, so values such as "" or "abc" are accepted
         * and any arithmetic must parse them first.
         */
        private String retailPrice;
        private String wholesalePrice;
        private String purchasePrice;
        private String originalPrice;

        /**
         * Built by string concatenation, so null fields print as the word null; for example new
         * SkuListBean("7", "10", null, "8", "12") gives SkuListBean{goodsSkuId='7',
         * retailPrice='10', wholesalePrice='null', purchasePrice='8', originalPrice='12'}.
         */
        @Override
        public String toString() {
            return "SkuListBean{" +
                    "goodsSkuId='" + goodsSkuId + '\'' +
                    ", retailPrice='" + retailPrice + '\'' +
                    ", wholesalePrice='" + wholesalePrice + '\'' +
                    ", purchasePrice='" + purchasePrice + '\'' +
                    ", originalPrice='" + originalPrice + '\'' +
                    '}';
        }

        /**
         * Five String parameters of the same type are easy to swap by mistake; the order is sku
         * id, then retail, wholesale, purchase and original price.
         */
        public SkuListBean(String goodsSkuId, String retailPrice, String wholesalePrice, String purchasePrice, String originalPrice) {
            this.goodsSkuId = goodsSkuId;
            this.retailPrice = retailPrice;
            this.wholesalePrice = wholesalePrice;
            this.purchasePrice = purchasePrice;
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

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
