// Stand-in for AMap's CameraUpdate (no native map engine here): a target position or the bounds to show.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition cameraPosition;
    final LatLngBounds bounds;

    CameraUpdate(CameraPosition cameraPosition, LatLngBounds bounds) {
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
    }
}
