/*
 * Serializable category tree node whose childrenTypes list holds more nodes of the same type, so
 * serializing one node writes its whole subtree. childrenTypes may be null, and name and checked
 * are the only settable fields.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class ShopMultiClassifyBean implements Serializable {
    private String name;
    /**
     * checked starts false on every node, and setting it on a parent does not touch its children.
     */
    private boolean checked;
    private String goodsPlatformTypeId;
    private String goodsTypeId;
    private List<ShopMultiClassifyBean> childrenTypes;
    private String pid;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public List<ShopMultiClassifyBean> getChildrenTypes() {
        return childrenTypes;
    }

    public String getPid() {
        return pid;
    }

    public String getImg() {
        return img;
    }
}
