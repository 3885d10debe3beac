// Stand-in for AMap's WalkRouteResult (no native map engine here): never produced, only named by the listener.
package com.amap.api.services.route;

public class WalkRouteResult {
}
