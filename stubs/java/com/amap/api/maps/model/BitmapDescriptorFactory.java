// Stand-in for AMap's BitmapDescriptorFactory (no native map engine here, so the view is not drawn): makes marker icons.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
