// Stand-in for AMap's BitmapDescriptor (no native map engine here, so nothing draws it): a marker's icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
