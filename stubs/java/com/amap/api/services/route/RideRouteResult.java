// Stand-in for AMap's RideRouteResult (no native map engine here): the ride paths found from the start.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideRouteResult {
    private final List<RidePath> paths;
    private final LatLonPoint startPos;

    RideRouteResult(List<RidePath> paths, LatLonPoint startPos) {
        this.paths = paths;
        this.startPos = startPos;
    }

    public List<RidePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }
}
