/*
 * Tree node of goods types. childrenTypes holds nested BusinessBean nodes of the same shape, and
 * checked is the only field with a setter.
 */
package com.qy.material.bean;

import java.util.List;

public class BusinessBean {

    private boolean checked;
    /**
     * Null or empty at a leaf, so walking the tree must check both cases before recursing.
     */
    private List<BusinessBean> childrenTypes;
    private String goodsTypeId;
    private String img;
    private String name;
    private String pid;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<BusinessBean> getChildrenTypes() {
        return childrenTypes;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }
}
