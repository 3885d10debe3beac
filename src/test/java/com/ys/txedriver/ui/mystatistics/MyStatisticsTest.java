/*
 * Checks that the statistics screen's delivered-count figure agrees with the server for three tabs
 * in order: yesterday, this month and last month. The test delivers two new orders and opens the
 * screen. For each tab it clicks the tab, waits for the latest dialog to close, and compares the
 * shown text with a count rebuilt from the server's order list by delivered(), followed by the
 * unit character.
 */
package com.ys.txedriver.ui.mystatistics;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ys.txedriver.AppTest;
import com.ys.txedriver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class MyStatisticsTest extends AppTest {
    @Test
    public void yesterdayThisMonthAndLastMonthTabs() {
        login();
        for (int i = 0; i < 2; i++) {
            deliverNewOrder();
        }
        MyStatisticsActivity activity = start(MyStatisticsActivity.class);
        TabLayout tabs = activity.findViewById(R.id.statisticeTab);
        // Yesterday is a full yyyy-MM-dd string, and each month is only its first seven characters
        // (yyyy-MM). That lets the single startsWith test in delivered() match either a day or a
        // whole month.
        String[] periods = {LocalDate.now().minusDays(1).toString(), LocalDate.now().toString().substring(0, 7),
                LocalDate.now().minusMonths(1).toString().substring(0, 7)};
        for (int i = 0; i < periods.length; i++) {
            click(tabs.getTabAt(i).view);
            // The dialog is read right after the click, so the wait is on the one this tab's
            // request opened.
            Dialog waiting = ShadowDialog.getLatestDialog();
            waitUntil("figures", () -> !waiting.isShowing());
            // Tab i is paired with periods[i]. The period doubles as the failure message, naming
            // the tab that failed.
            assertEquals(periods[i], delivered(periods[i]) + "单",
                    ((TextView) activity.findViewById(R.id.statisticePSCount)).getText().toString());
        }
    }

    /** The seeded rider's deliveries in the period (a day or a month), counted from the server's orders. */
    private long delivered(String period) {
        long n = 0;
        for (JsonElement e : server.state().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // A line counts only if all three match: status "8", rider "1", and a delivery_time
            // starting with the period. The fields are compared as strings.
            if (o.get("status").getAsString().equals("8") && o.get("rider_id").getAsString().equals("1")
                    && o.get("delivery_time").getAsString().startsWith(period)) {
                n++;
            }
        }
        return n;
    }
}
