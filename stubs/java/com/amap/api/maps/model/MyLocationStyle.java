// Stand-in for AMap's MyLocationStyle (no native map engine here): the my-location settings as set.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 2000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
