// Stands in for the AMap 3D map SDK's Marker (com.amap.api.maps.model, com.amap.api:3dmap): a marker on the map,
// listed by its map until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> markers;
    private final MarkerOptions options;

    /** Made by AMap.addMarker: puts the new marker on its map's list. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
        markers.add(this);
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public void remove() {
        markers.remove(this);
    }
}
