/*
 * Reports a network change as a Wi-Fi flag plus a type string; the sole constructor demands both,
 * and setters can replace either afterwards.
 */
package com.qy.material.event;

public class NetWorkChangedEvent {
    private boolean isWifi;
    private String type;
    public NetWorkChangedEvent(boolean isWifi, String type) {
        this.isWifi = isWifi;
        this.type = type;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
