// Stands in for the AMap 3D map SDK's CameraUpdateFactory (com.amap.api.maps, com.amap.api:3dmap): builds the
// camera moves the app makes (a point at a zoom level; bounds fitted into the view).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, zoom));
    }

    /** Centres the bounds and picks the zoom at which they fit the view less padding (Web Mercator, 256 px tiles). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            int w = width - 2 * padding;
            int h = height - 2 * padding;
            if (w <= 0 || h <= 0) {
                return new CameraPosition(centre, current.zoom);
            }
            double xSpan = (ne.longitude - sw.longitude) / 360.0;
            double ySpan = (mercatorY(ne.latitude) - mercatorY(sw.latitude)) / (2 * Math.PI);
            double zoomX = xSpan > 0 ? log2(w / 256.0 / xSpan) : Double.MAX_VALUE;
            double zoomY = ySpan > 0 ? log2(h / 256.0 / ySpan) : Double.MAX_VALUE;
            double zoom = Math.min(zoomX, zoomY);
            return new CameraPosition(centre, zoom == Double.MAX_VALUE ? current.zoom : (float) zoom);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
