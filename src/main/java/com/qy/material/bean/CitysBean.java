/*
 * Serializable city name with latitude and longitude kept as strings, so map use needs parsing
 * first.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class CitysBean implements Serializable {

    private String latitude;
    private String longitude;
    private String name;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
