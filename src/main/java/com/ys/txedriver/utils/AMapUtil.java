/*
 * Helpers for an AMap map view. They build plain or numbered marker icons from inflated layouts,
 * convert between the search, navigation and map coordinate types, and move the camera or fit it
 * around a set of points. setMyLocation sets up the location marker from a static icon resource
 * and size, which setResImg replaces. setResImg must therefore run before setMyLocation for its
 * values to take effect. All of this state is static and shared by every caller.
 */
package com.ys.txedriver.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ConvertUtils;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.weight.MapMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 */
public class AMapUtil {
    /**
     * Rebuilt on every setMyLocation call; it only keeps the last style applied.
     */
    static MyLocationStyle myLocationStyle;
    /**
     * Icon resource and size for the location marker; setMyLocation reads them and setResImg
     * replaces them.
     */
    static int resBmp = R.mipmap.icon_location2;
    static int width = 20;
    static int height = 45;

    /**
     * Builds a shop marker icon. cutPos -1 gives a plain 35x35 dp pin with the number hidden; any
     * other value gives a 30x40 dp background with cutPos printed on it, so 2 shows "2".
     */
    public static BitmapDescriptor getShopBd(Context context, int cutPos) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shopbd, null);
        RelativeLayout item_shopre = view.findViewById(R.id.item_shopre);
        TextView numTv = view.findViewById(R.id.numTv);
        if (cutPos == -1) {
            numTv.setVisibility(View.GONE);
            item_shopre.setBackground(context.getResources().getDrawable(R.mipmap.icon_shopaddress));
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(35),
                    ConvertUtils.dp2px(35));
            item_shopre.setLayoutParams(linearParams);
        } else {
            item_shopre.setBackground(context.getResources().getDrawable(R.mipmap.icon_shopaddressbg));
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(30),
                    ConvertUtils.dp2px(40));
            item_shopre.setLayoutParams(linearParams);
            numTv.setVisibility(View.VISIBLE);
            // Appending the empty string turns the int into text; passing the bare int would make
            // setText read it as a string resource id.
            numTv.setText(cutPos + "");
        }


        // The view is rendered into the descriptor at this point, so later changes to it do not
        // show on the marker.
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Same scheme as getShopBd for delivery addresses, except that the plain pin for -1 is 25x25
     * dp.
     */
    public static BitmapDescriptor getReceiveAddBd(Context context, int cutPos) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_receiveaddbd, null);
        RelativeLayout item_recere = view.findViewById(R.id.item_recere);
        TextView numTv = view.findViewById(R.id.numTv);
        if (cutPos == -1) {
            numTv.setVisibility(View.GONE);
            item_recere.setBackground(context.getResources().getDrawable(R.mipmap.icon_sendaddress));
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(25),
                    ConvertUtils.dp2px(25));
            item_recere.setLayoutParams(linearParams);
        } else {

            numTv.setVisibility(View.VISIBLE);
            item_recere.setBackground(context.getResources().getDrawable(R.mipmap.icon_sendaddressbg));
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(30),
                    ConvertUtils.dp2px(40));
            item_recere.setLayoutParams(linearParams);
            numTv.setText(cutPos + "");
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertLatLngToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertLatLonPointToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLng convertLatLonPointToLatLng(NaviLatLng naviLatLng) {
        return new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    /**
     * Converts each point in order into a new list; an empty input gives an empty list.
     */
    public static ArrayList<LatLng> convertListLatLonPointToLatLng(List<LatLonPoint> latLonPointList) {
        ArrayList<LatLng> latLngList = new ArrayList<LatLng>();

        for (LatLonPoint latLonPoint : latLonPointList) {
            latLngList.add(convertLatLonPointToLatLng(latLonPoint));
        }

        return latLngList;
    }

    /**
     * Because the elements are NaviLatLng, each one goes through the NaviLatLng overload above.
     */
    public static ArrayList<LatLng> convertListLatLonPointToLatLng2(List<NaviLatLng> latLonPointList) {
        ArrayList<LatLng> latLngList = new ArrayList<LatLng>();

        for (NaviLatLng latLonPoint : latLonPointList) {
            latLngList.add(convertLatLonPointToLatLng(latLonPoint));
        }

        return latLngList;
    }

    /**
     * 精确移动。
     * latLng为目标移动点，zoom为目标缩放级别，
     * bearing为目标方向角（以正北为零度，顺时针，0~360），tilt 目标倾斜角（以地平线为零度，垂直于地面为90度，0~60度）
     */
    public static void smoothMoveToPoint(MapView mapView, LatLng latLng, float zoom, float bearing, float tilt) {
        // animateCamera moves the view smoothly, unlike the instant moveCamera jumps in
        // zoomToSpan.
        mapView.getMap().animateCamera(CameraUpdateFactory.
                newCameraPosition(new CameraPosition(latLng, zoom, bearing, tilt)));
    }

    /**
     * 按给定边距缩放地图以显示所有点。
     */
    public static void zoomToSpan(MapView mapView, List<LatLng> points, int left, int top, int right, int bottom) {
        // A null or empty list leaves the camera where it is.
        if (points != null && points.size() > 0) {
            LatLngBounds bounds = getLatLngBounds(points);
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, top, right, bottom));
        }
    }

    /**
     * 缩放地图以显示所有点。
     */
    public static void zoomToSpan(MapView mapView, List<LatLng> points) {
        if (points != null && points.size() > 0) {
            LatLngBounds bounds = getLatLngBounds(points);
            // A single padding of 100 applies to all four sides, unlike the overload above, which
            // takes each edge separately.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * 计算包含所有点的范围
     */
    private static LatLngBounds getLatLngBounds(List<LatLng> points) {
        // Each include widens the box to cover that point, so the result is the smallest box that
        // holds them all.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    /**
     * 设置定位蓝点样式并开启定位
     */
    public static void setMyLocation(MapView mapView) {
        if (myLocationStyle != null) {
            myLocationStyle = null;
        }
        // A new style is built on each call, so values set by setResImg since the last call are
        // picked up.
        myLocationStyle = new MyLocationStyle();
        // Location updates every 5000 ms.
        myLocationStyle.interval(5000);
        // The marker view is built with the application context and the current static resource
        // and size.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(new MapMarkerView(MyApp.getInstance(), width, height, resBmp)));
        myLocationStyle.myLocationType(6);
        // An alpha of 0 makes the accuracy circle's outline and fill fully transparent, so only
        // the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        mapView.getMap().setMyLocationEnabled(true);
        UiSettings uiSettings = mapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * Only the stored values change; a style already on a map stays as it is until setMyLocation
     * runs again.
     */
    public static void setResImg(int res, int w, int h) {
        resBmp = res;
        width = w;
        height = h;
    }
}
