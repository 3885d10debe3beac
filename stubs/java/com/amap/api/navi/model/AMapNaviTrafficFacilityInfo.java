// Stand-in for AMap's AMapNaviTrafficFacilityInfo (no native map engine here): never produced, only named by the navigation listener.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
