/*
 * Read-only brand block: image, name, supplier id, praise rate and star level as strings, plus the
 * list of MaterialBean goods under it. Rate and level stay strings, so numeric use needs parsing.
 */
package com.qy.material.bean;

import java.util.List;

public class GuessLikeBean {

    private String brandImg;
    private String brandName;
    private List<MaterialBean> goodsList;
    private String praiseRate;
    private String starLevel;
    private String supplierId;

    public String getBrandImg() {
        return brandImg;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<MaterialBean> getGoodsList() {
        return goodsList;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getSupplierId() {
        return supplierId;
    }
}
