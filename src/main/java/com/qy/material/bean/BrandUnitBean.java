/*
 * Read-only link of a unit id and name to a brand id. No field can be set through this class.
 */
package com.qy.material.bean;

public class BrandUnitBean {

    private String brandId;
    private String name;
    private String unitId;

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getUnitId() {
        return unitId;
    }
}
