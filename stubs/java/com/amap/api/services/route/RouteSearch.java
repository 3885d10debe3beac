// Stand-in for AMap's RouteSearch (no native map engine here): a ride route is the straight line from start to end, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike AMap's RouteSearch, which asks its online route service, calculateRideRouteAsyn here
 * makes one path of one step, the straight segment from start to end with its haversine length,
 * and always posts code 1000 to the listener on the main thread; the Context is ignored.
 */
public class RouteSearch {
    // The search service's success code.
    private static final int CODE_OK = 1000;
    private static final double EARTH_RADIUS_M = 6371000;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        LatLonPoint start = query.getFromAndTo().getFrom();
        LatLonPoint end = query.getFromAndTo().getTo();
        float distance = (float) haversine(start, end);
        RideStep step = new RideStep(new ArrayList<>(Arrays.asList(start, end)), distance);
        List<RidePath> paths = new ArrayList<>();
        paths.add(new RidePath(new ArrayList<>(Arrays.asList(step)), distance));
        final RideRouteResult result = new RideRouteResult(paths, start);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRideRouteSearched(result, CODE_OK);
                }
            }
        });
    }

    // Great-circle distance in metres.
    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude()))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
