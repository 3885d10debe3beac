// Stand-in for AMap's CameraUpdate (no native map engine here, so no camera): what moveCamera and animateCamera take.
package com.amap.api.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
