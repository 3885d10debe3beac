/*
 * Event pairing a location error code with the fix it came from; LocationService posts code 0 for
 * a good fix.
 */
package com.ys.txedriver.event;

import com.amap.api.location.AMapLocation;

public class LocationEvent {
    private int code;
    private AMapLocation mapLocation;

    public LocationEvent(int code, AMapLocation mapLocation) {
        this.code = code;
        this.mapLocation = mapLocation;
    }

    public int getCode() {
        return code;
    }

    public AMapLocation getMapLocation() {
        return mapLocation;
    }
}
