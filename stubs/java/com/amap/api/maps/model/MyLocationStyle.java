// Stands in for the AMap 3D map SDK's MyLocationStyle (com.amap.api.maps.model, com.amap.api:3dmap): keeps how
// the my-location dot is to follow the position.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Locate once and move the camera to the position. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
