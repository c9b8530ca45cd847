/*
 * Read-only goods line: brand, name, spec, count, retail price, units and thumbnail. Count and
 * price are strings, so totals need parsing first.
 */
package com.qy.material.bean;

public class ChangeGoodsBean {

    private String brandName;
    private String count;
    private String goodsSpecName;
    private String name;
    private String retailPrice;
    private String skuUnits;
    private String thumbnail;

    public String getBrandName() {
        return brandName;
    }

    public String getCount() {
        return count;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public String getName() {
        return name;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
