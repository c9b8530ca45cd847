// Stands in for the AMap 3D map SDK's UiSettings (com.amap.api.maps, com.amap.api:3dmap): keeps the switches set.
package com.amap.api.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
