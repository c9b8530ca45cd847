/*
 * A Wi-Fi network entry with a selection flag; two entries count as equal when both name and MAC
 * match, so hash sets keep only one entry per pair.
 */
package com.qy.material.bean;

public class WifiBean {
    private boolean checked;
    private String wifiName;
    private String id;
    private String wifiMac;

    public WifiBean() {
    }

    public WifiBean(String wifiName, String wifiMac) {
        this.wifiName = wifiName;
        this.wifiMac = wifiMac;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getId() {
        return id;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    @Override
    public boolean equals(Object o) {
        // id and checked are ignored, so a checked and an unchecked copy of the same network
        // compare equal; Objects.equals lets two null names or MACs match.
        return o instanceof WifiBean && java.util.Objects.equals(wifiName, ((WifiBean) o).wifiName)
                && java.util.Objects.equals(wifiMac, ((WifiBean) o).wifiMac);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps HashSet and HashMap lookups
        // consistent.
        return java.util.Objects.hash(wifiName, wifiMac);
    }
}
