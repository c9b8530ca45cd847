/*
 * Wraps a single read-only door model name string.
 */
package com.qy.material.bean;

public class HotRoomTypeBean {

    private String doorModelName;

    public String getDoorModelName() {
        return doorModelName;
    }
}
