// Stand-in for AMap's UiSettings (no native map engine here): takes the gesture and control settings (nothing is drawn here).
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
