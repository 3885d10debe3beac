/*
 * Checks the map of all orders in progress. After the list loads and a location fix arrives, it
 * must show one numbered stop and one route per order. On relocation it must redraw them from the
 * new position, and it must draw nothing when the list failed to load.
 */
package com.ys.txedriver.ui.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.main.OnDutyTest;

import org.junit.Test;

import java.util.List;

public class AllOrderMapTest extends OnDutyTest {
    private static final LatLng SHOP_3 = new LatLng(30.2700, 120.1610), CUSTOMER_2 = new LatLng(30.2640, 120.1750);

    /** Order 4 (to deliver, newest) is stop 1: shop 1 to its customer; order 3 (to pick up) is stop 2: rider to shop 3. */
    private static void assertStopsAndRoutes(AMap map, LatLng rider) {
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals(CUSTOMER_2, markers.get(0).getPosition());
        assertEquals(SHOP_3, markers.get(1).getPosition());
        // Waits for at least two routes and then requires exactly two, so extra routes left from
        // an earlier fix fail the test.
        waitUntil("one route per order", () -> map.getPolylines().size() >= 2);
        List<Polyline> routes = map.getPolylines();
        assertEquals(2, routes.size());
        // The first route runs from order 4's pickup point to its customer; the second starts at
        // the rider's given position.
        assertEquals(new LatLng(30.2590, 120.1650), routes.get(0).getPoints().get(0));
        assertEquals(CUSTOMER_2, routes.get(0).getPoints().get(1));
        assertEquals(rider, routes.get(1).getPoints().get(0));
        assertEquals(SHOP_3, routes.get(1).getPoints().get(1));
    }

    @Test
    public void listsInProgressOrdersWithNumberedStopsAndRelocates() {
        AllOrderMapActivity map = open(AllOrderMapActivity.class, new Intent(MyApp.getContext(), AllOrderMapActivity.class));
        RecyclerView list = map.findViewById(R.id.mapRecy);
        waitUntil("orders in progress", () -> list.getAdapter().getItemCount() == 2);
        // The fix comes after the list is loaded, so stops are drawn once both are known.
        fix(LAT, LON);
        assertStopsAndRoutes(map.getAMap(), new LatLng(LAT, LON));

        click(map.findViewById(R.id.mapReLocation));
        fix(30.2500, 120.1500);
        // After relocation the second route must start at the new fix while the route count stays
        // two, so the old routes must have been replaced.
        assertStopsAndRoutes(map.getAMap(), new LatLng(30.2500, 120.1500));
    }

    @Test
    public void relocateAfterTheListFailedWaitsForIt() {
        // With the server stopped, the list request fails and brings the network error toast.
        server.stop();
        AllOrderMapActivity map = open(AllOrderMapActivity.class, new Intent(MyApp.getContext(), AllOrderMapActivity.class));
        waitForToast("网络异常，请检查网络");
        click(map.findViewById(R.id.mapReLocation));
        fix(LAT, LON);
        // Relocating without a loaded list draws no stops.
        assertEquals(0, map.getAMap().getMapScreenMarkers().size());
    }
}
