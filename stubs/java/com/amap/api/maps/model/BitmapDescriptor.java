// Stands in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api.maps.model, com.amap.api:3dmap): a marker or
// line image, kept as what it was made from (a bitmap, a drawable resource, a view or a default marker hue).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;
    final View view;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, View view, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.view = view;
        this.hue = hue;
    }
}
