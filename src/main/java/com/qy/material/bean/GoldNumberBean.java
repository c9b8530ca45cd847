/*
 * Read-only gold figures: number and ratio as strings, an integer type code, and a
 * platformSettings string. Nothing here derives or checks any of them.
 */
package com.qy.material.bean;

public class GoldNumberBean {

    private String goldNumber;
    private String goldRatio;
    private int goldType;
    private String platformSettings;

    public String getGoldNumber() {
        return goldNumber;
    }

    public String getGoldRatio() {
        return goldRatio;
    }

    public int getGoldType() {
        return goldType;
    }

    public String getPlatformSettings() {
        return platformSettings;
    }
}
