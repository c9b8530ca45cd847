/*
 * A place pick: address and fullName are fixed at construction, while sheng, shi, qu and the
 * coordinates are attached later through setters, so readers may find them null.
 */
package com.qy.material.event;

/**
 * A place picked in SelectPointActivity: its short name, full address, area and position.
 */
public class SelectCommunityEvent {
    private String address;
    private String fullName;
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Coordinates are strings; readers parse them and must handle null when the sender never set
     * them.
     */
    private String latitude;
    private String longitude;

    /**
     * Only these two values are required; the other five fields start null.
     */
    public SelectCommunityEvent(String address, String fullName) {
        this.address = address;
        this.fullName = fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
