// Stand-in for AMap's CameraPosition (no native map engine here, so no camera): what newCameraPosition takes.
package com.amap.api.maps.model;

public final class CameraPosition {
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    }
}
