/*
 * Runs the three order lists of the main screen against the server's seeded orders. Small helpers
 * read the server's order records, count and fetch list rows, and check the intents the screen
 * starts. Each test opens one tab, compares its rows with the seed and drives one status step. It
 * then asserts both the server's new state and that the list reloads afterwards.
 */
package com.ys.txedriver.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.ui.map.NavigationActivity;
import com.ys.txedriver.ui.map.OrderMapActivity;

import org.junit.Test;

import cn.iwgang.countdownview.CountdownView;

/** The three order tabs of the main screen: new, to pick up (status 5), to deliver (status 6). */
public class OrderTabsTest extends OnDutyTest {

    private JsonObject order(String id) {
        // Orders are looked up by position, id minus one, so id "3" reads entry 2; this holds only
        // while the server keeps orders in id order from 1.
        return server.state().getAsJsonArray("orders").get(Integer.parseInt(id) - 1).getAsJsonObject();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than views, so the count is right even before the rows
        // are laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Row pos as laid out on screen. */
    private static View row(RecyclerView list, int pos) {
        // Letting 20 ms pass on the main looper runs the layout pass, so the view holder for pos
        // exists when it is read.
        later(20);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertStarted(MainActivity main, Class<?> screen, String extra, Object value) {
        Intent intent = nextStarted(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The extra is compared with equals, so its type matters: the string "2" does not match
        // the number 2.
        assertEquals(value, intent.getExtras().get(extra));
    }

    private static void assertDials(MainActivity main, String phone) {
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void newOrdersCountDownAcceptRefuseAndOpenMap() {
        MainActivity main = mainOnDuty();
        RecyclerView list = main.findViewById(R.id.newOrderRecy);
        // Two rows mean the list has been filled from the server.
        waitUntil("new orders", () -> rows(list) == 2);
        View first = row(list, 0);
        // Order 2 is expected in the first row, ahead of order 1.
        assertEquals("#2", text(first, R.id.itemOrderNo));
        assertEquals("老街面馆", text(first, R.id.item_shop));
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemTimeLL).getVisibility());
        assertTrue(((CountdownView) first.findViewById(R.id.itemCountDown)).getRemainTime() > 0);
        click(first.findViewById(R.id.itemLL));
        // The map is started with the order id under the extra key "oriderid", spelled as the
        // screen reads it.
        assertStarted(main, OrderMapActivity.class, "oriderid", "2");

        click(first.findViewById(R.id.item_accept));
        waitForToast("接单成功");
        // Accepting moves order 2 to status 5 and assigns it to rider 1.
        assertEquals("5", order("2").get("status").getAsString());
        assertEquals("1", order("2").get("rider_id").getAsString());
        // After accepting, the list loads again and only order 1 remains.
        waitUntil("list reloaded", () -> rows(list) == 1);

        click(row(list, 0).findViewById(R.id.item_refluse));
        waitForToast("已拒单");
        // Refusing records the rider's id in the order's refused map.
        assertTrue(order("1").getAsJsonObject("refused").has("1"));
        waitUntil("list reloaded", () -> rows(list) == 0);
    }

    @Test
    public void toPickUpReportsArrivalThenPickup() {
        MainActivity main = mainOnDuty();
        ((ViewPager) main.findViewById(R.id.mainVp)).setCurrentItem(1);
        RecyclerView list = main.findViewById(R.id.waitGetRecy);
        // Page 1 of the pager is the to-pick-up tab, which must hold a single order.
        waitUntil("orders to pick up", () -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("#3", text(row, R.id.itemOrderNo));
        click(row.findViewById(R.id.itemCall_ll));
        assertDials(main, "13900000013");
        click(row.findViewById(R.id.item_path));
        Intent navigation = nextStarted(main);
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        // Navigation starts from the rider's fixed position and leads to order 3's shop.
        assertEquals(LAT, navigation.getDoubleExtra("mylat", 0), 1e-9);
        assertEquals(30.2700, navigation.getDoubleExtra("tolat", 0), 1e-9);
        assertEquals(120.1610, navigation.getDoubleExtra("tolon", 0), 1e-9);
        click(row.findViewById(R.id.constraintlayout));
        assertStarted(main, OrderMapActivity.class, "oriderid", "3");

        // Before arrival is reported, the action button offers to report it; after the report it
        // offers to confirm pickup.
        assertEquals("上报到店", text(row, R.id.item_scrollSwithViewButton));
        click(row.findViewById(R.id.item_scrollSwithViewButton));
        waitForToast("上报到店成功");
        assertFalse(order("3").get("arrive_time").getAsString().isEmpty());
        // The row is fetched again because the reloaded list binds a new view.
        waitUntil("pickup offered", () -> "我已取餐".equals(text(row(list, 0), R.id.item_scrollSwithViewButton)));
        click(row(list, 0).findViewById(R.id.item_scrollSwithViewButton));
        waitForToast("取餐成功");
        // Pickup moves order 3 to status 6, which takes it out of this tab.
        assertEquals("6", order("3").get("status").getAsString());
        waitUntil("list reloaded", () -> rows(list) == 0);
    }

    @Test
    public void toDeliverConfirmsDeliveryAndCreditsFreight() {
        MainActivity main = mainOnDuty();
        ((ViewPager) main.findViewById(R.id.mainVp)).setCurrentItem(2);
        RecyclerView list = main.findViewById(R.id.waitArriveRecy);
        // Page 2 of the pager is the to-deliver tab.
        waitUntil("orders to deliver", () -> rows(list) == 1);
        View row = row(list, 0);
        click(row.findViewById(R.id.itemCall_ll));
        assertDials(main, "13900000012");
        click(row.findViewById(R.id.item_path));
        Intent navigation = nextStarted(main);
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        assertEquals(30.2640, navigation.getDoubleExtra("tolat", 0), 1e-9);
        click(row.findViewById(R.id.itemLL));
        assertStarted(main, OrderMapActivity.class, "oriderid", "4");
        ViewGroup remark = row.findViewById(R.id.item_notice);
        assertEquals(1, remark.getChildCount());
        // Order 4's remark appears as one text child of the remark container.
        assertEquals("放门口", ((TextView) remark.getChildAt(0)).getText().toString());

        // order 3, with no remark, is picked up meanwhile: after this delivery it takes the row
        ApiRetrofit.getInstance().setArriveShop("3").toBlocking().first();
        ApiRetrofit.getInstance().setTakeMeal("3").toBlocking().first();
        click(row.findViewById(R.id.item_arrive));
        waitForToast("送达成功");
        // Delivery sets order 4 to status 8 and changes the rider's money on the server to 249.50.
        assertEquals("8", order("4").get("status").getAsString());
        assertEquals("249.50", server.state().getAsJsonArray("riders").get(0).getAsJsonObject().get("money").getAsString());
        waitUntil("list reloaded", () -> "#3".equals(text(row(list, 0), R.id.itemOrderNo)));
        // Order 3 now fills the row and has no remark, so the remark container must be emptied
        // when the row is bound again.
        assertEquals(0, ((ViewGroup) row(list, 0).findViewById(R.id.item_notice)).getChildCount());
    }
}
