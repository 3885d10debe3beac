// Stand-in for AMap's RideStep (no native map engine here): one step of a ride path with its polyline.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep {
    private final List<LatLonPoint> polyline;
    private final float distance;

    RideStep(List<LatLonPoint> polyline, float distance) {
        this.polyline = polyline;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    // Metres.
    public float getDistance() {
        return distance;
    }
}
