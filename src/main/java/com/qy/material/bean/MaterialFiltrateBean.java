/*
 * Groups the option lists for a material filter: two brand lists of different element types, a
 * goods style list, and two goods type lists of the same element type. Each list is stored and
 * returned by reference with no copying or checks, and starts null until set. GoodsStyleListBean
 * adds a per-style checked flag that starts false.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class MaterialFiltrateBean extends BaseBean {

    private List<BrandBean> brandList;
    /**
     * A separate list from brandList with a different element type. Setting one leaves the other
     * untouched, so code reading both must null-check each.
     */
    private List<HotBrandBean> brandList2;
    private List<GoodsStyleListBean> goodsStyleList;
    private List<ShopMultiClassifyBean> goodsTypeList;

    public List<ShopMultiClassifyBean> getSgoodsTypeList() {
        return sgoodsTypeList;
    }

    public void setSgoodsTypeList(List<ShopMultiClassifyBean> sgoodsTypeList) {
        this.sgoodsTypeList = sgoodsTypeList;
    }

    /**
     * Declared after its accessors, which has no effect for an instance field. Like goodsTypeList
     * it starts null, and filling one never fills the other.
     */
    private List<ShopMultiClassifyBean> sgoodsTypeList;

    public List<HotBrandBean> getBrandList2() {
        return brandList2;
    }

    public void setBrandList2(List<HotBrandBean> brandList2) {
        this.brandList2 = brandList2;
    }

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandBean> brandList) {
        this.brandList = brandList;
    }

    public List<GoodsStyleListBean> getGoodsStyleList() {
        return goodsStyleList;
    }

    public void setGoodsStyleList(List<GoodsStyleListBean> goodsStyleList) {
        this.goodsStyleList = goodsStyleList;
    }

    public List<ShopMultiClassifyBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public void setGoodsTypeList(List<ShopMultiClassifyBean> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    public static class GoodsStyleListBean extends BaseBean {

        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int goodsStyleId;
        private String name;
        private String remark;
        /**
         * Starts false for every new style, so a freshly built list has nothing selected.
         * setChecked changes only this one object.
         */
        private boolean isChecked = false;

        public int getGoodsStyleId() {
            return goodsStyleId;
        }

        public void setGoodsStyleId(int goodsStyleId) {
            this.goodsStyleId = goodsStyleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
