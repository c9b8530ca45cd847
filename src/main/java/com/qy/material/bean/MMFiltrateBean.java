/*
 * Holds two read-only filter option lists, brands and goods types, and each list is null until
 * assigned from outside this class.
 */
package com.qy.material.bean;

import java.util.List;

public class MMFiltrateBean {
    private List<BrandBean> brandList;
    private List<GoodsTypeListBean> goodsTypeList;

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public List<GoodsTypeListBean> getGoodsTypeList() {
        return goodsTypeList;
    }
}
