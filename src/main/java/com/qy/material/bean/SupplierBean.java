/*
 * Describes a supplier with name, starLevel, attentionNumber, logo, supplierId and a goodsList of
 * MaterialBean items. Every field is read-only. The list is returned by reference and is null if
 * it was never assigned.
 */
package com.qy.material.bean;

import java.util.List;

public class SupplierBean {
    private String name;
    private String starLevel;
    private String attentionNumber;
    private String logo;
    private List<MaterialBean> goodsList;
    private String supplierId;

    public String getName() {
        return name;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getAttentionNumber() {
        return attentionNumber;
    }

    public String getLogo() {
        return logo;
    }

    public List<MaterialBean> getGoodsList() {
        return goodsList;
    }

    public String getSupplierId() {
        return supplierId;
    }
}
