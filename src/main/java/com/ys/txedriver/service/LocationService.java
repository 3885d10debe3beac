/*
 * Runs the AMap location client inside a foreground service. onCreate configures and starts it;
 * each callback stores good fixes in AMapLocationHelper and posts every fix on the EventBus;
 * onDestroy stops it. startService and stopService are the entry points, and onStartCommand
 * re-applies the foreground notification each time the service is started.
 */
package com.ys.txedriver.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ys.txedriver.event.LocationEvent;
import com.ys.txedriver.utils.AMapLocationHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Foreground service that keeps locating. Every fix is posted as a LocationEvent (code 0 = ok),
 * and the last good one is kept for AMapLocationHelper.getLastKnownLocation.
 */
public class LocationService extends BaseNoticService {
    AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come early: a service started with startForegroundService has to call
        // startForeground within a short time or the system stops the app.
        applyNotiKeepMech();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Interval in milliseconds, so a fix is requested about every 5 seconds.
        option.setInterval(5000);
        option.setNeedAddress(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                // Only successful fixes replace the cached location, but failed ones are still
                // posted so listeners see their error code.
                if (aMapLocation.getErrorCode() == 0) {
                    AMapLocationHelper.setLastKnownLocation(aMapLocation);
                }
                EventBus.getDefault().post(new LocationEvent(aMapLocation.getErrorCode(), aMapLocation));
            }
        });
        locationClient.startLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        applyNotiKeepMech();
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Cleared so the destroyed client is not reused.
            locationClient = null;
        }
        unApplyNotiKeepMech();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }
}
