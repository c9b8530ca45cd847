/*
 * Holds one platform goods category with its name and its hot brands, plus a selection flag that
 * the UI can toggle.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class ShopBrandClassifyBean extends BaseBean {

    /**
     * This id is an int here, while ShopClassifyBeans keeps the same-named id as a String, so
     * matching across the two beans needs a conversion.
     */
    private int goodsPlatformTypeId;
    private String name;
    private List<HotBrandBean> hotBrands;
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public List<HotBrandBean> getHotBrands() {
        return hotBrands;
    }

    public void setHotBrands(List<HotBrandBean> hotBrands) {
        this.hotBrands = hotBrands;
    }
}
