/*
 * Holds bandName, name and isdefau; only isdefau can be changed.
 */
package com.qy.material.bean;

public class BandBean {

    private String bandName;
    private String isdefau;
    private String name;

    public BandBean() {
    }

    /**
     * Sets name only and leaves bandName null, so the two name fields differ for such an instance.
     */
    public BandBean(String name) {
        this.name = name;
    }

    public String getBandName() {
        return bandName;
    }

    public String getIsdefau() {
        return isdefau;
    }

    public void setIsdefau(String isdefau) {
        this.isdefau = isdefau;
    }

    public String getName() {
        return name;
    }
}
