// Stands in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps, com.amap.api:3dmap): a camera move that
// AMap applies to its kept camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
