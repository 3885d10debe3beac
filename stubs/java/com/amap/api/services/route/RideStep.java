// Stand-in for AMap's RideStep (no native map engine here): one step of a ride path with its polyline.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;

    RideStep(List<LatLonPoint> polyline, float distance, float duration) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    // Metres.
    public float getDistance() {
        return distance;
    }

    // Seconds.
    public float getDuration() {
        return duration;
    }
}
