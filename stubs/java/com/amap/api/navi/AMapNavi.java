// Stand-in for AMap's AMapNavi (no native map engine here): reports init success to each added listener, a one-route ride calculation, and the navigation start, all on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private int nextRouteId = 1;
    private int routeId;
    // 0 = not navigating, else the NaviType passed to startNavi.
    private int naviType;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
    }

    // One straight route from start to end.
    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        // No route is planned: each call just takes a new id and reports success through both
        // onCalculateRouteSuccess overloads, unlike AMap's navigator, which can report failure.
        routeId = nextRouteId++;
        final int[] ids = new int[]{routeId};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteSuccess(ids);
                    listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
                }
            }
        });
        return true;
    }

    /**
     * Only onStartNavi follows; no guidance, location or arrival callbacks are ever sent.
     */
    public boolean startNavi(final int type) {
        if (routeId == 0) {
            return false;
        }
        naviType = type;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onStartNavi(type);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        naviType = 0;
    }

    public int getNaviType() {
        return naviType;
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
