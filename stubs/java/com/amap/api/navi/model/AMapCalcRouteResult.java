// Stand-in for AMap's AMapCalcRouteResult (no native map engine here): tells that a route was calculated.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
