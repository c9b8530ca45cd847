/*
 * Holds the map, the two end points and every marker and line it adds, so removeFromMap can take
 * all of them off at once. Subclasses set mAMap, startPoint and endPoint, then add markers and
 * lines through the protected add methods, which record what the map returns. The protected
 * descriptor, colour and width methods give defaults that subclasses override. zoomToSpan frames
 * the start and end points and does nothing until all three fields are set.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a route drawn on an AMap map: start and end markers, step markers and route lines, all
 * removable at once, and a camera move that shows the whole route. Subclasses give the icons,
 * colour and width.
 */
public class RouteOverlay {
    protected final Context mContext;
    /**
     * While null, addStationMarker, addPolyLine and zoomToSpan do nothing; addStartAndEndMarker
     * needs it set.
     */
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Stored by setNodeIconVisibility, which applies it only to markers already in stationMarkers.
     */
    protected boolean nodeIconVisible = true;

    /**
     * Only objects held in these lists, plus the two end markers, are removed by removeFromMap.
     */
    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<Polyline> allPolyLines = new ArrayList<>();

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /** Takes every marker and line of this route off the map. */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            // Clearing the reference lets removeFromMap run again without touching a removed
            // marker.
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /** Moves the camera so that the whole route shows. */
    public void zoomToSpan() {
        if (startPoint == null || endPoint == null || mAMap == null) {
            return;
        }
        try {
            // 100 is the padding around the bounds; any failure of the camera update is caught and
            // only printed, not rethrown.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(), 100));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Shows or hides the step markers. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // The bounds come from the start and end points only; points between them do not widen it.
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    protected void addStartAndEndMarker() {
        // Needs mAMap, startPoint and endPoint set; each icon comes from an overridable descriptor
        // method.
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(getStartBitmapDescriptor()).title("起点"));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(getEndBitmapDescriptor()).title("终点"));
    }

    protected void addStationMarker(MarkerOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        // A null result is not recorded, so the lists hold only objects the map returned.
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    /**
     * Defaults for step markers and route lines that subclasses can override, like the start and
     * end icons.
     */
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    protected int getDriveColor() {
        return Color.parseColor("#2E99A4");
    }

    public float getRouteWidth() {
        return 18f;
    }
}
