// Stand-in for AMap's AMapNaviParallelRoadStatus (no native map engine here): never produced, only named by ParallelRoadListener.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
}
