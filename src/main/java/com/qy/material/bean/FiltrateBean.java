/*
 * Carries list filter criteria as Strings: a goods style id, a brand id and a price range. After
 * the no-arg constructor, all four fields are null.
 */
package com.qy.material.bean;

public class FiltrateBean {
    private String goodsStyleId;
    private String brandId;
    private String priceMax;
    private String priceMin;

    public FiltrateBean() {
    }

    /**
     * Takes priceMax before priceMin. Since both are Strings, the compiler cannot catch swapped
     * arguments, and nothing checks that min does not exceed max.
     */
    public FiltrateBean(String goodsStyleId, String brandId, String priceMax, String priceMin) {
        this.goodsStyleId = goodsStyleId;
        this.brandId = brandId;
        this.priceMax = priceMax;
        this.priceMin = priceMin;
    }

    public String getGoodsStyleId() {
        return goodsStyleId;
    }

    public void setGoodsStyleId(String goodsStyleId) {
        this.goodsStyleId = goodsStyleId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

}
