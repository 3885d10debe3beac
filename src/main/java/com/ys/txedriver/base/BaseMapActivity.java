/*
 * Adds an AMap MapView to BaseActivity screens. The saved state is held from onCreate until
 * initView, by which time ButterKnife has bound mMapView, and is then handed to the map. Each
 * lifecycle step is forwarded to the map view. Location permission goes through EasyPermissions.
 * Location updates refresh userLastLatLng and call firstLocateSuccess once, on the first non-null
 * fix; they arrive only after the subclass calls setListener.
 */
package com.ys.txedriver.base;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.ys.txedriver.utils.AMapUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMapActivity<V, T extends BasePresenter<V>> extends BaseActivity<V, T> implements AMap.OnMyLocationChangeListener {
    private static final int RC_LOCATION = 101;
    protected MapView mMapView;
    /**
     * 最后一次定位的位置
     */
    protected LatLng userLastLatLng;
    /**
     * false 表示还没有收到第一次定位
     */
    protected boolean isFirstLocate = false;
    protected BitmapDescriptor shopBd;
    protected BitmapDescriptor receAddressBd;
    private Bundle mapSavedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, because the base onCreate calls initView, which needs this
        // state and has no other access to it.
        mapSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    /**
     * mMapView已绑定，先创建地图再交给子类
     */
    @Override
    public void initView() {
        super.initView();
        // Subclass initView overrides that call super first get a map that is already created.
        mMapView.onCreate(mapSavedInstanceState);
    }

    public AMap getAMap() {
        return mMapView.getMap();
    }

    protected void initBitmapDescriptor() {
        shopBd = AMapUtil.getShopBd(this, -1);
        receAddressBd = AMapUtil.getReceiveAddBd(this, -1);
    }

    /**
     * 有定位权限时开启地图定位，否则先申请权限
     */
    @AfterPermissionGranted(RC_LOCATION)
    protected void checkLocatePermission() {
        // Because of the annotation above, EasyPermissions calls this method again once
        // RC_LOCATION is granted, so location is then switched on through the first branch.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AMapUtil.setMyLocation(mMapView);
        } else {
            EasyPermissions.requestPermissions(this, "需要当前位置来规划路线", RC_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    protected void setListener() {
        getAMap().setOnMyLocationChangeListener(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Null fixes are ignored, leaving userLastLatLng and isFirstLocate unchanged.
        if (location == null) {
            return;
        }
        userLastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // isFirstLocate flips only once, so firstLocateSuccess runs just for the first fix; later
        // fixes only update userLastLatLng.
        if (!isFirstLocate) {
            isFirstLocate = true;
            firstLocateSuccess(location, userLastLatLng);
        }
    }

    /**
     * 第一次定位成功
     */
    protected void firstLocateSuccess(Location location, LatLng latLng) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions invoke the annotated method after a
        // grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
