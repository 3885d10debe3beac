/*
 * Exercises the single-order map opened with the "oriderid" extra. Helpers open it and wait, after
 * a fix, until its order number matches the server record; others read texts and list sizes. The
 * tests check what order 1 shows in text, lists, markers and routes, and that copy and relocate do
 * nothing before the order arrives. They also carry order 2 through each status with its action
 * button and refuse order 1, checking the server's record each time.
 */
package com.ys.txedriver.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.main.OnDutyTest;

import org.junit.Test;

import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/** The order map: what it shows for an order, and the action its status offers. */
public class OrderMapTest extends OnDutyTest {
    private static final LatLng RIDER = new LatLng(LAT, LON);

    private JsonObject order(String id) {
        // Orders are read by position, id minus one, so "2" reads entry 1.
        return server.state().getAsJsonArray("orders").get(Integer.parseInt(id) - 1).getAsJsonObject();
    }

    /** The order map as the order lists open it, after the rider's first fix. */
    private OrderMapActivity openMap(String id) {
        Intent intent = new Intent(MyApp.getContext(), OrderMapActivity.class);
        intent.putExtra("oriderid", id);
        OrderMapActivity map = open(OrderMapActivity.class, intent);
        fix(LAT, LON);
        // The map counts as loaded when its order number equals the server's order_no for that id.
        waitUntil("order " + id, () -> text(map, R.id.mapOrderNo).equals(order(id).get("order_no").getAsString()));
        return map;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(OrderMapActivity map, int id) {
        // Searching the window's decor view finds views anywhere in the window, not only in the
        // content layout.
        return text(map.getWindow().getDecorView(), id);
    }

    private static int rows(OrderMapActivity map, int list) {
        // Counts adapter items, so the rows need not be laid out.
        return ((RecyclerView) map.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsOrderRoutesAndActionsThenCopiesAndNavigates() {
        OrderMapActivity map = openMap("1");
        assertEquals("鲜味小厨", text(map, R.id.mapGetShop));
        assertEquals("湖滨路18号", text(map, R.id.mapGetAddress));
        assertEquals("文三路90号东部软件园3幢", text(map, R.id.mapToName));
        assertEquals(2, rows(map, R.id.mapMenuRecy));
        // Amounts show two decimals; real pay is the total minus the discount, 35.20 - 3.00 =
        // 32.20.
        assertEquals("¥7.20", text(map, R.id.mapSendFee));
        assertEquals("¥35.20", text(map, R.id.mapTotal));
        assertEquals("¥3.00", text(map, R.id.mapDiscounts));
        assertEquals("¥32.20", text(map, R.id.mapRealPay));
        // A new order has one step in its progress list.
        assertEquals(1, rows(map, R.id.mapOrderStepRecy));
        assertEquals("剩余", text(map, R.id.mapLess));
        assertTrue(((CountdownView) map.findViewById(R.id.itemCountDown)).getRemainTime() > 0);
        assertNotNull(map.findViewById(R.id.item_accept));
        assertNotNull(map.findViewById(R.id.item_refluse));

        List<Marker> markers = map.getAMap().getMapScreenMarkers();
        assertEquals(2, markers.size());
        // For this new order the two markers are the shop first, then the customer.
        assertEquals(new LatLng(30.2590, 120.1650), markers.get(0).getPosition());
        assertEquals(new LatLng(30.2770, 120.1450), markers.get(1).getPosition());
        waitUntil("two ride routes", () -> map.getAMap().getPolylines().size() == 2);
        boolean fromRider = false;
        for (Polyline route : map.getAMap().getPolylines()) {
            // Routes may be stored in either order, so the test only requires one of them to start
            // at the rider.
            fromRider |= route.getPoints().get(0).equals(RIDER);
        }
        assertTrue(fromRider);
        click(map.findViewById(R.id.mapReLocation));
        // Relocating must leave two markers and two routes rather than adding more.
        assertEquals(2, map.getAMap().getMapScreenMarkers().size());
        assertEquals(2, map.getAMap().getPolylines().size());

        click(map.findViewById(R.id.mapCopy));
        waitForToast("已复制");
        ClipboardManager clipboard = (ClipboardManager) map.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order number on the clipboard.
        assertEquals("T2024000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(map.findViewById(R.id.mapToAddressDH));
        Intent navigation = nextStarted(map);
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        assertEquals(LAT, navigation.getDoubleExtra("mylat", 0), 1e-9);
        assertEquals(LON, navigation.getDoubleExtra("mylon", 0), 1e-9);
        // Navigation to the customer starts at the rider's fix and ends at the customer's address.
        assertEquals(30.2770, navigation.getDoubleExtra("tolat", 0), 1e-9);
        assertEquals(120.1450, navigation.getDoubleExtra("tolon", 0), 1e-9);
    }

    @Test
    public void buttonsWaitForTheOrder() {
        Intent intent = new Intent(MyApp.getContext(), OrderMapActivity.class);
        intent.putExtra("oriderid", "1");
        OrderMapActivity map = open(OrderMapActivity.class, intent);
        // Both buttons are pressed before any fix or order data exists, and they must neither draw
        // nor fail.
        click(map.findViewById(R.id.mapReLocation));
        click(map.findViewById(R.id.mapCopy));
        // Nothing is drawn yet, since neither the fix nor the order has arrived.
        assertEquals(0, map.getAMap().getMapScreenMarkers().size());
        fix(LAT, LON);
        waitUntil("order 1", () -> text(map, R.id.mapOrderNo).equals("T2024000001"));
        assertEquals(2, map.getAMap().getMapScreenMarkers().size());
    }

    /** Acts with the action bar's button and waits for the server's answer, which closes the map. */
    private static void act(OrderMapActivity map, int button, String answer) {
        click(map.findViewById(button));
        waitForToast(answer);
        // The map closes once the server has answered.
        assertTrue(map.isFinishing());
    }

    @Test
    public void newOrderIsAcceptedArrivedPickedUpAndDelivered() {
        // Each step opens a fresh map, since every action closes the one it was taken on.
        act(openMap("2"), R.id.item_accept, "接单成功");
        assertEquals("5", order("2").get("status").getAsString());

        OrderMapActivity map = openMap("2");
        assertEquals("上报到店", text(map, R.id.itemArriveShop));
        act(map, R.id.itemArriveShop, "上报到店成功");
        assertFalse(order("2").get("arrive_time").getAsString().isEmpty());

        map = openMap("2");
        assertEquals("我已取餐", text(map, R.id.itemArriveShop));
        // After arrival is reported, the progress list shows three steps.
        assertEquals(3, rows(map, R.id.mapOrderStepRecy));
        act(map, R.id.itemArriveShop, "取餐成功");
        assertEquals("6", order("2").get("status").getAsString());

        OrderMapActivity toDeliver = openMap("2");
        // Once the order is picked up, only one marker and one route are drawn.
        assertEquals(1, toDeliver.getAMap().getMapScreenMarkers().size());
        waitUntil("route to the customer", () -> toDeliver.getAMap().getPolylines().size() == 1);
        act(toDeliver, R.id.itemSendArrive, "送达成功");
        assertEquals("8", order("2").get("status").getAsString());
        // Delivery sets status 8 and changes the rider's money on the server to 250.80.
        assertEquals("250.80", server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("money").getAsString());
    }

    @Test
    public void newOrderIsRefused() {
        act(openMap("1"), R.id.item_refluse, "已拒单");
        assertTrue(order("1").getAsJsonObject("refused").has("1"));
        // Refusing keeps the order at status 4 and only adds the rider to its refused map.
        assertEquals("4", order("1").get("status").getAsString());
    }
}
