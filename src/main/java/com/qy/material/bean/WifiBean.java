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
}
