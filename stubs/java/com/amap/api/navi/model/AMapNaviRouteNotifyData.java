// Stand-in for AMap's AMapNaviRouteNotifyData (no native map engine here): never produced, only named by the navigation listener.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
