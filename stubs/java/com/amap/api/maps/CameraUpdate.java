// Stand-in for AMap's CameraUpdate (no native map engine here): a target position or bounds with padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition cameraPosition;
    final LatLngBounds bounds;
    final int left, top, right, bottom;

    CameraUpdate(CameraPosition cameraPosition, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
