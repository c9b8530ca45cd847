// Stands in for the AMap 3D map SDK's Poi (com.amap.api.maps.model, com.amap.api:3dmap): a place tapped on the map.
package com.amap.api.maps.model;

public class Poi {

    private final LatLng coordinate;

    public Poi(LatLng coordinate) {
        this.coordinate = coordinate;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}
