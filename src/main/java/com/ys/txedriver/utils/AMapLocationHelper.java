package com.ys.txedriver.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

/**
 * Last known rider position: the last good fix LocationService received, else the location
 * client's own last known location; null when there is none.
 */
public class AMapLocationHelper {

    private static AMapLocation lastLocation;

    public static void setLastKnownLocation(AMapLocation location) {
        lastLocation = location;
    }

    public static AMapLocation getLastKnownLocation(Context context) {
        if (lastLocation != null) {
            return lastLocation;
        }
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocation location = client.getLastKnownLocation();
        client.onDestroy();
        return location;
    }
}
