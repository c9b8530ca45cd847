/*
 * Holds one commodity type entry with a name, a type id, an isdefau text value and a checked flag,
 * set only through the constructor and the setters.
 */
package com.qy.material.bean;

public class SalesCommodityTypeBean {

    private String goodsPlatformTypeId;
    private String name;
    private String isdefau;
    private boolean isChecked;

    /**
     * The only constructor takes just the name; the id and isdefau stay null and isChecked stays
     * false until set.
     */
    public SalesCommodityTypeBean(String name) {
        this.name = name;
    }

    public String getIsdefau() {
        return isdefau;
    }

    public void setIsdefau(String isdefau) {
        this.isdefau = isdefau;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
