package com.qy.material.util;

import android.os.Build;

import java.util.UUID;

/**
 * Facts about the device for the login-device binding and request headers.
 */
public class SystemUtils {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * An id built from the build properties, stable for a device model and build, that needs no
     * permission.
     */
    public static String getUniquePsuedoID() {
        String devIdShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        String serial = Build.FINGERPRINT == null ? "serial" : Build.FINGERPRINT;
        return new UUID(devIdShort.hashCode(), serial.hashCode()).toString();
    }
}
