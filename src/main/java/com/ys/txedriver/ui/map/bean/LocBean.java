/*
 * Pairs a map coordinate with a flag for the shop case; both values are set in the constructor and
 * can be replaced through the setters.
 */
package com.ys.txedriver.ui.map.bean;

import com.amap.api.maps.model.LatLng;

public class LocBean {
    private LatLng latLng;
    private boolean isShop;//是否为商家位置

    public LocBean(LatLng latLng,  boolean isShop) {
        this.latLng = latLng;
        this.isShop = isShop;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }
}
