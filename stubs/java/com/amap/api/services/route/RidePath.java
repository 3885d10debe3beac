// Stand-in for AMap's RidePath (no native map engine here): a ride path made of steps, with its length.
package com.amap.api.services.route;

import java.util.List;

public class RidePath {
    private final List<RideStep> steps;
    private final float distance;

    RidePath(List<RideStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<RideStep> getSteps() {
        return steps;
    }

    // Metres.
    public float getDistance() {
        return distance;
    }
}
