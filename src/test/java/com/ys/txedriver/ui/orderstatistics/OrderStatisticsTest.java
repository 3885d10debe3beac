/*
 * Walks the order statistics screen. It checks today's finished, cancelled, on-time and
 * satisfaction figures, then paging of the finished list by pulling up. On the second tab it
 * checks the cancelled list's pull-down refresh, and finally the month view's one row per month so
 * far. Orders come from deliverNewOrder and from server JSON state the test edits before the
 * screen loads. drag simulates a finger on the refresh layout. text reads a TextView from either a
 * View or an Activity.
 */
package com.ys.txedriver.ui.orderstatistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;

public class OrderStatisticsTest extends AppTest {
    @Test
    public void todayListsRefreshAndLoadMoreAndMonthRows() {
        login();
        // Twenty-one new deliveries plus the seeded one today give 22 finished. That is more than
        // one page of 20.
        for (int i = 0; i < 21; i++) {
            deliverNewOrder();
        }
        JsonArray orders = server.state().getAsJsonArray("orders");
        // Scores the most recent order 2. This gives today a second rated order alongside the
        // seeded one.
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("score", "2");
        OrderStatisticsActivity activity = start(OrderStatisticsActivity.class);
        TextView finished = activity.findViewById(R.id.todayFinished);
        waitUntil("today's figures", () -> finished.length() > 0);
        assertEquals("22", finished.getText().toString());
        assertEquals("1", text(activity, R.id.todayCanceled));
        assertEquals("100%", text(activity, R.id.todayOnTime));
        // today's two rated orders: the seeded 5 and the 2 just given
        assertEquals("50%", text(activity, R.id.todaySatisfaction));

        RecyclerView done = activity.findViewById(R.id.finishRecy);
        waitUntil("first page", () -> done.getAdapter().getItemCount() == 20);
        View refresh = activity.findViewById(R.id.smartRefresh);
        // The list is shown at row 19, the last of the first page, before pulling up, so the drag
        // reaches the load-more edge.
        done.scrollToPosition(19);
        idle();
        // A negative dy starts near the bottom and moves up, which asks for the next page. That
        // page carries the remaining 2 of 22.
        drag(refresh, -500);
        waitUntil("second page", () -> done.getAdapter().getItemCount() == 22);

        // The first child of the tablayout view holds the tab views, and index 1 is the second
        // (cancelled) tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0);
        click(tabs.getChildAt(1));
        // the pager slides to the tab; its last frame, which tells the tab strip, is drawn only on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.viewPager).computeScroll();
        RecyclerView dropped = activity.findViewById(R.id.cancelRecy);
        waitUntil("cancelled list", () -> dropped.getChildCount() == 1);
        assertEquals("取消", text(dropped.getChildAt(0), R.id.item_state));
        assertEquals("果园鲜榨", text(dropped.getChildAt(0), R.id.itemOrderTitle));
        // Adds a cancelled order on the server behind the screen; the refresh must bring the list
        // from 1 to 2 rows.
        ApiRetrofit.getInstance().setRefluse("1").toBlocking().first();
        // A positive dy starts near the top and pulls down, which refreshes the current list.
        drag(refresh, 500);
        waitUntil("refreshed", () -> dropped.getAdapter().getItemCount() == 2);

        TabLayout periods = activity.findViewById(R.id.t2_2);
        click(periods.getTabAt(1).view);
        RecyclerView months = activity.findViewById(R.id.monthRecy);
        waitUntil("month rows", () -> months.isShown() && months.getChildCount() > 0);
        // One row per month from January to now. For example, in the third month there are 3 rows.
        assertEquals(LocalDate.now().getMonthValue(), months.getAdapter().getItemCount());
        // The first row is the current month, labelled with its number and the month character.
        assertEquals(LocalDate.now().getMonthValue() + "月", text(months.getChildAt(0), R.id.item_during));
        // this month: today's 22 and, unless today is the 1st, yesterday's seeded delivery
        assertEquals(LocalDate.now().getDayOfMonth() > 1 ? "23" : "22", text(months.getChildAt(0), R.id.item_finishcount));
    }

    /** A finger drags the view by dy (down if positive) and lets go; the layout settles. */
    static void drag(View v, int dy) {
        // Idling two seconds before the gesture lets earlier settling or loading finish. Idling
        // two seconds after lets this drag's own settle and request complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        // The start is 10 px from the top when pulling down, and 10 px above the bottom when
        // pulling up. The whole dy stays inside a view taller than dy plus 20.
        float x = v.getWidth() / 2f, y0 = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 20; i++) {
            // Twenty moves 16 ms apart cover dy in equal steps. For example, dy -500 moves 25 px
            // up each step.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y0 + dy * i / 20f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y0 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(Object in, int id) {
        // Throws ClassCastException if the argument is neither a View nor an Activity.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
