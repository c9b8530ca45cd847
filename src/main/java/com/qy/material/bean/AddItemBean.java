/*
 * Holds the data for adding an item as a three-level mutable tree: a top-level record with a name,
 * a platform type id and a list of goods; each goods entry with its stock, prices, supplier
 * details, day counts and flags; and each of those with its own list of SKU entries. There is no
 * logic beyond field access: every getter returns the stored value or list reference as is, and
 * every setter overwrites it without checks or copies. Each class has only the implicit
 * no-argument constructor, so int fields start at 0, booleans at false, and strings and lists at
 * null until a setter runs.
 */
package com.qy.material.bean;

import java.util.List;

/**
 * Top level of the tree; its goods list is the only link down to the goods and SKU classes.
 */
public class AddItemBean {

    private String name;
    private int goodsPlatformTypeId;
    /**
     * Null until setGoodsList runs, so code that iterates it has to cope with null as well as an
     * empty list.
     */
    private List<GoodsListBean> goodsList;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(int goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One goods entry. It is static nested, so it can be built without an AddItemBean instance and
     * becomes part of one only once it is placed in goodsList.
     */
    public static class GoodsListBean {

        /**
         * Each of the five boolean flags has its own field (isSuper and isHot are declared further
         * down), and all start false.
         */
        private boolean isBurst;
        private boolean isCollection;
        private boolean isMultiSpec;
        /**
         * Stock and the day-count ints below have no range checks, so zero or negative values are
         * stored as given.
         */
        private int actualStock;
        private int companyType;
        private String compositeIndex;
        private int confirmReceiptDays;
        private int cooStatus;
        private String details;
        private int dingzhiDays;
        private String foucuNum;
        private String goodsId;
        private String goodsName;
        /**
         * An int here, while SkuListBean keeps goodsSkuId as a String, so copying between the two
         * levels needs a conversion, e.g. "12" through Integer.parseInt gives 12 and 12 through
         * String.valueOf gives "12".
         */
        private int goodsSkuId;
        private String goodsSpecIds;
        private String goodsSpecName;
        private int goodsType;
        /**
         * Prices at this level mix types: guidancePrice, originalPrice and retailPrice are
         * Strings, while purchasePrice and wholesalePrice are ints, so only the latter two can be
         * compared or summed without parsing.
         */
        private String guidancePrice;
        private String img;
        private int installDays;
        private boolean isSuper;
        private String number;
        private String originalPrice;
        private String parameter;
        /**
         * As an int it cannot hold a fractional amount, whereas SkuListBean stores purchasePrice
         * as a String.
         */
        private int purchasePrice;
        private String retailPrice;
        private int songhuoDays;
        private int supplierId;
        private String supplierLogo;
        private String supplierName;
        private String supportAddress;
        private String thumbnail;
        private String unit;
        private int wholesalePrice;
        private boolean isHot;

        /**
         * isBurst and setBurst read and write the same field as isIsBurst and setIsBurst further
         * down, so both getters always return the same value.
         */
        public boolean isBurst() {
            return isBurst;
        }

        public void setBurst(boolean burst) {
            isBurst = burst;
        }

        public boolean isCollection() {
            return isCollection;
        }

        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public boolean isMultiSpec() {
            return isMultiSpec;
        }

        public void setMultiSpec(boolean multiSpec) {
            isMultiSpec = multiSpec;
        }

        /**
         * Like isBurst, this flag also has an isIsSuper/setIsSuper pair below that shares the same
         * field.
         */
        public boolean isSuper() {
            return isSuper;
        }

        public void setSuper(boolean aSuper) {
            isSuper = aSuper;
        }

        /**
         * An ordinary instance field despite sitting among the methods; it is null until
         * setSkuList runs.
         */
        private List<SkuListBean> skuList;

        /**
         * isHot has only this one accessor pair, unlike the other four flags, which also have
         * is-Is-prefixed duplicates.
         */
        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public int getActualStock() {
            return actualStock;
        }

        public void setActualStock(int actualStock) {
            this.actualStock = actualStock;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getCompositeIndex() {
            return compositeIndex;
        }

        public void setCompositeIndex(String compositeIndex) {
            this.compositeIndex = compositeIndex;
        }

        public int getConfirmReceiptDays() {
            return confirmReceiptDays;
        }

        public void setConfirmReceiptDays(int confirmReceiptDays) {
            this.confirmReceiptDays = confirmReceiptDays;
        }

        public int getCooStatus() {
            return cooStatus;
        }

        public void setCooStatus(int cooStatus) {
            this.cooStatus = cooStatus;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public int getDingzhiDays() {
            return dingzhiDays;
        }

        public void setDingzhiDays(int dingzhiDays) {
            this.dingzhiDays = dingzhiDays;
        }

        public String getFoucuNum() {
            return foucuNum;
        }

        public void setFoucuNum(String foucuNum) {
            this.foucuNum = foucuNum;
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

        public int getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(int goodsSkuId) {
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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGuidancePrice() {
            return guidancePrice;
        }

        public void setGuidancePrice(String guidancePrice) {
            this.guidancePrice = guidancePrice;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getInstallDays() {
            return installDays;
        }

        public void setInstallDays(int installDays) {
            this.installDays = installDays;
        }

        /**
         * Second getter for the isBurst field; returns exactly what isBurst() returns.
         */
        public boolean isIsBurst() {
            return isBurst;
        }

        /**
         * Writes the same field as setBurst, so whichever of the two setters ran last decides the
         * value.
         */
        public void setIsBurst(boolean isBurst) {
            this.isBurst = isBurst;
        }

        /**
         * Shares the isCollection field with isCollection() and setCollection.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Shares the isMultiSpec field with isMultiSpec() and setMultiSpec.
         */
        public boolean isIsMultiSpec() {
            return isMultiSpec;
        }

        public void setIsMultiSpec(boolean isMultiSpec) {
            this.isMultiSpec = isMultiSpec;
        }

        /**
         * Shares the isSuper field with isSuper() and setSuper.
         */
        public boolean isIsSuper() {
            return isSuper;
        }

        public void setIsSuper(boolean isSuper) {
            this.isSuper = isSuper;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public int getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(int purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        /**
         * Returns the stored SKU list by reference; it is null if it was never set.
         */
        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public int getSonghuoDays() {
            return songhuoDays;
        }

        public void setSonghuoDays(int songhuoDays) {
            this.songhuoDays = songhuoDays;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public void setSupplierLogo(String supplierLogo) {
            this.supplierLogo = supplierLogo;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(int wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        /**
         * One SKU of a goods entry. Its full name is AddItemBean.GoodsListBean.SkuListBean, which
         * keeps it apart from AddJsonBean.SkuListBean with the same simple name. Every field here,
         * including ids and prices, is a String, so numeric use needs parsing, e.g. retailPrice
         * "19.90" through new BigDecimal gives 19.90.
         */
        public static class SkuListBean {

            private String goodsId;
            /**
             * A String here but an int in GoodsListBean.goodsSkuId.
             */
            private String goodsSkuId;
            private String goodsSpecIds;
            private String goodsSpecName;
            private String guidancePrice;
            /**
             * A String here, whereas GoodsListBean.purchasePrice is an int.
             */
            private String purchasePrice;
            private String retailPrice;
            private String skuName;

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

            public String getGuidancePrice() {
                return guidancePrice;
            }

            public void setGuidancePrice(String guidancePrice) {
                this.guidancePrice = guidancePrice;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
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
        }
    }
}
