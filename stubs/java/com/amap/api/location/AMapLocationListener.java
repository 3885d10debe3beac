// Stand-in for AMap's AMapLocationListener (no native map engine here): receives each location fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
