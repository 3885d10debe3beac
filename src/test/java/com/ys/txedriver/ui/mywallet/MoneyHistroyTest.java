/*
 * Drives the money-history screen. The first test checks today's only line, widens the start date
 * through a wheel dialog, narrows the type through a wheel popup, and pulls to refresh after a
 * withdrawal made straight through ApiRetrofit. The second test checks paging: a full page of 20
 * asks for the next, and a shorter page stops further loading. The package-visible helpers pull,
 * find, button and text do the gestures and view lookups. button searches the tree that find
 * walks.
 */
package com.ys.txedriver.ui.mywallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoneyHistroyTest extends AppTest {
    @Test
    public void filtersByTypeAndDateAndRefreshes() throws Exception {
        login();
        MoneyHistroyActivity activity = start(MoneyHistroyActivity.class);
        RecyclerView list = activity.findViewById(R.id.histroyRecy);
        // With the default range only one seeded line shows, so the wait is for exactly one row.
        waitUntil("today's line", () -> list.getChildCount() == 1);
        assertEquals("+8.00", text(list.getChildAt(0), R.id.itemMoney));
        assertEquals("订单收入 T2024000005", text(list.getChildAt(0), R.id.itemTitle));
        assertEquals("余额:236.00", text(list.getChildAt(0), R.id.itemBalance));

        // start date: the 1st of the month 40 days back, which covers every seeded line
        Calendar from = Calendar.getInstance();
        // Going 40 days back and then to day 1 of that month gives a start date at least 40 days
        // ago. It lands in the previous month or the one before.
        from.add(Calendar.DAY_OF_MONTH, -40);
        click(activity.findViewById(R.id.histroyStartDateRe));
        Dialog picker = ShadowDialog.getLatestDialog();
        // find returns the wheels in tree order, and indices 0, 1 and 2 are set as year, month and
        // day.
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(from.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0 and the wheel from 1. For example, the fourth month is 3 in
        // Calendar and 4 on the wheel.
        wheels.get(1).setValue(from.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(1);
        click(button(picker.getWindow().getDecorView(), "确定"));
        // The Calendar is moved to day 1 only now, after the wheels were set from its year and
        // month. The expected text then matches what was picked.
        from.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(from.getTime()),
                ((TextView) activity.findViewById(R.id.histroyStartDate)).getText().toString());
        // Four lines fall inside the widened range.
        waitUntil("all lines", () -> list.getAdapter().getItemCount() == 4);

        click(activity.findViewById(R.id.histroyTypeRe));
        // The type chooser is searched under the activity's content view, not a dialog window.
        View content = activity.findViewById(android.R.id.content);
        // Wheel value 2 picks the type whose label the next assertion expects.
        find(content, NumberPicker.class).get(0).setValue(2);
        click(button(content, "确定"));
        assertEquals("提现", ((TextView) activity.findViewById(R.id.histroyType)).getText().toString());
        waitUntil("withdrawals", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("-30.00", text(list.getChildAt(0), R.id.itemMoney));

        // A withdrawal of 5 made behind the screen. The refresh must bring it in as the newest of
        // two withdrawal lines.
        ApiRetrofit.getInstance().withdraw("5", "1").toBlocking().first();
        pull(activity.findViewById(R.id.swipRefresh));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipRefresh);
        // The wait also checks that the spinner has stopped, so the refresh is fully over before
        // the row is read.
        waitUntil("refreshed", () -> list.getAdapter().getItemCount() == 2 && !swipe.isRefreshing());
        assertEquals("-5.00", text(list.getChildAt(0), R.id.itemMoney));
    }

    @Test
    public void fullPageAsksForNextAndShortPageEndsLoading() throws Exception {
        login();
        withdrawals(20); // with the seeded line, 21 lines today
        MoneyHistroyActivity activity = start(MoneyHistroyActivity.class);
        RecyclerView list = activity.findViewById(R.id.histroyRecy);
        list.setItemViewCacheSize(0); // rows scrolled out of sight are bound again when back in sight
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        // Showing row 19, the last of the 20-row first page, triggers the next-page request. That
        // request returns one line (the 21st), which is a short page.
        scrollTo(list, 19);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 21);

        // Forty more lines now exist on the server. The checks below prove the short page stopped
        // loading, because scrolling to the end again does not fetch them.
        withdrawals(40);
        // Scrolling to the top and back to row 20 binds the last row again, which would set off a
        // load if loading were still on.
        scrollTo(list, 0);
        scrollTo(list, 20);
        // Leaves about half a second (25 rounds of 20 ms) for any stray request, running idle()
        // each round, before checking that the count stayed at 21.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /**
     * Each call blocks on its first result, so all n lines exist on the server before the caller
     * continues.
     */
    private static void withdrawals(int n) {
        for (int i = 0; i < n; i++) {
            ApiRetrofit.getInstance().withdraw("1", "1").toBlocking().first();
        }
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // idle() runs after each scroll so the caller sees the list after the scroll has been
        // handled.
        idle();
    }

    /**
     * A finger drags the list down and lets go. The spinner's settle animation, whose end starts the refresh, is
     * drawn only on a device: its end is signalled here.
     */
    static void pull(View v) throws Exception {
        // One gesture timeline: down at y 10, moves every 30 px to y 600 with event times offset
        // by the same amount, and up at 700 ms, all at mid-width.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // Reads SwipeRefreshLayout's private listener by reflection. getDeclaredField throws
        // NoSuchFieldException if the library has no field of that name. The listener is called
        // with a null animation.
        Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        end.setAccessible(true);
        ((Animation.AnimationListener) end.get(v)).onAnimationEnd(null);
        idle();
    }

    /**
     * Collects matches in depth-first order. The children of a matching view are not searched.
     * Returns an empty list when nothing matches.
     */
    static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * Returns the first shown TextView whose text equals the label; buttons count, since they are
     * TextViews. Hidden views with the same label are skipped. Fails the test with an
     * AssertionError when none is found.
     */
    static View button(View root, String label) {
        for (TextView t : find(root, TextView.class)) {
            if (t.isShown() && label.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError("no " + label);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
