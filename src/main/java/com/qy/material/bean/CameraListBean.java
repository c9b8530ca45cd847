/*
 * Serializable device entry whose deviceList holds more beans of the same type, so entries can
 * nest to any depth.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class CameraListBean implements Serializable {

    private String deviceId;
    /**
     * Null when absent. Because it holds CameraListBean values, serializing one bean also
     * serializes every nested entry, so the list object itself must be serializable.
     */
    private List<CameraListBean> deviceList;
    private String deviceName;
    private String deviceSerial;
    private String doorModelId;
    private String doorModelName;
    private String verificationCode;

    public String getDeviceId() {
        return deviceId;
    }

    public List<CameraListBean> getDeviceList() {
        return deviceList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDoorModelId() {
        return doorModelId;
    }

    public String getDoorModelName() {
        return doorModelName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
