// Stand-in for AMap's LatLngBounds (no native map engine here, so no camera to fit to it): built from the points
// and handed to CameraUpdateFactory.
package com.amap.api.maps.model;

public final class LatLngBounds {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
