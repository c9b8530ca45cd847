/*
 * Builds an add request for one goods entry: the constructor takes the hot and burst flags, the
 * goods id and a list of SKU entries, each of which pairs an SKU id with a retail price, both as
 * Strings. The flags are read through is-Is-prefixed getters, and the list is kept by reference
 * rather than copied.
 */
package com.qy.material.bean;

import java.util.List;

public class AddJsonBean {

    private boolean isHot;
    private String goodsId;
    private List<SkuListBean> skuList;
    private boolean isBurst;

    /**
     * There is no no-argument constructor, so every instance must be given all four values; a null
     * skuList is stored as given.
     */
    public AddJsonBean(boolean isHot, String goodsId, List<SkuListBean> skuList, boolean isBurst) {
        this.isHot = isHot;
        this.goodsId = goodsId;
        this.skuList = skuList;
        this.isBurst = isBurst;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean isBurst) {
        this.isBurst = isBurst;
    }

    /**
     * Separate from AddItemBean's SKU class of the same simple name; it also has only its
     * two-argument constructor.
     */
    public static class SkuListBean {

        private String goodsSkuId;
        private String retailPrice;

        public SkuListBean(String goodsSkuId, String retailPrice) {
            this.goodsSkuId = goodsSkuId;
            this.retailPrice = retailPrice;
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
    }
}
