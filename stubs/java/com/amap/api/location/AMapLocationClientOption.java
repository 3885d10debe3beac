// Stand-in for AMap's AMapLocationClientOption (no native map engine here): the location client's settings.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000;
    private boolean needAddress = true;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
