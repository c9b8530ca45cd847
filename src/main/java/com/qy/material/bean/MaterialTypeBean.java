/*
 * Carries two int values, materialsType and settlement, with plain accessors. Both read 0 until
 * set, so an unset value and an explicit 0 look the same.
 */
package com.qy.material.bean;

public class MaterialTypeBean {

    private int materialsType;
    private int settlement;

    public int getMaterialsType() {
        return materialsType;
    }

    public void setMaterialsType(int materialsType) {
        this.materialsType = materialsType;
    }

    public int getSettlement() {
        return settlement;
    }

    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }
}
