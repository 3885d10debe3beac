// Stand-in for AMap's AMapCalcRouteResult (no native map engine here): the ids of the calculated routes.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] routeid;

    public AMapCalcRouteResult(int[] routeid) {
        this.routeid = routeid;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
