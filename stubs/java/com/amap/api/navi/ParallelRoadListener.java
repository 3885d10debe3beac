// Stand-in for AMap's ParallelRoadListener (no native map engine here): never called, there are no parallel roads here.
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
