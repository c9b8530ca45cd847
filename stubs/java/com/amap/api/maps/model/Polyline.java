// Stands in for the AMap 3D map SDK's Polyline (com.amap.api.maps.model, com.amap.api:3dmap): a line on the map,
// listed by its map until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {

    private final List<Polyline> polylines;
    private final PolylineOptions options;

    /** Made by AMap.addPolyline: puts the new line on its map's list. */
    public Polyline(List<Polyline> polylines, PolylineOptions options) {
        this.polylines = polylines;
        this.options = options;
        polylines.add(this);
    }

    public void remove() {
        polylines.remove(this);
    }
}
