/*
 * Pairs a goodsStyleId and name with a checked flag. checked is the only mutable field and starts
 * false, so the selection state lives on the item itself.
 */
package com.qy.material.bean;

public class StyleBean {
    private String goodsStyleId;
    private String name;
    private boolean checked;

    public String getGoodsStyleId() {
        return goodsStyleId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
