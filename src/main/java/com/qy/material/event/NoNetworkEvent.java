package com.qy.material.event;

/**
 * type is "no_network" or "connect_network".
 */
public class NoNetworkEvent {
    private String type;

    public NoNetworkEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
