// Stand-in for AMap's AMapLocationClient (no native map engine here): fixes come from Android's LocationManager (GPS provider, main looper), each wrapped into an AMapLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Takes effect on the next startLocation.
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            locationManager.removeUpdates(gpsListener);
        }
        // Only Android's GPS provider is used, so fixes are raw GPS coordinates; AMap's own client
        // also uses network positioning and returns coordinates in China's GCJ-02 system.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0,
                gpsListener, Looper.getMainLooper());
        started = true;
    }

    public void stopLocation() {
        if (started) {
            locationManager.removeUpdates(gpsListener);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    // The GPS provider's last fix, or null.
    public AMapLocation getLastKnownLocation() {
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location == null ? null : new AMapLocation(location);
    }
}
