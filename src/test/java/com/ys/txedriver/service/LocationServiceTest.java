/*
 * Opens the main screen and the location service, feeds one fix, and checks that the fix is stored
 * both as text settings and as the last known location. It then checks that the first tab's badge
 * shows the order count from the server.
 */
package com.ys.txedriver.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.ui.main.OnDutyTest;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.Constants;

import org.junit.Test;

public class LocationServiceTest extends OnDutyTest {
    @Test
    public void fixIsStoredByMainScreenWhichThenLoadsCounts() {
        MainActivity main = open(MainActivity.class, new Intent(MyApp.getContext(), MainActivity.class));
        service(LocationService.class);
        fix(30.2500, 120.1500);
        // The stored value is text: 30.2500 comes back as "30.25".
        assertEquals("30.25", Constants.getData("lat"));
        assertEquals("120.15", Constants.getData("lon"));
        assertEquals(30.25, AMapLocationHelper.getLastKnownLocation(MyApp.getContext()).getLatitude(), 1e-9);
        later(1000);
        SlidingTabLayout tabs = main.findViewById(R.id.mainTab);
        // The badge is filled only after the counts answer arrives, so its visibility is polled.
        waitUntil("order counts", () -> tabs.getMsgView(0).getVisibility() == View.VISIBLE);
        assertEquals("2", tabs.getMsgView(0).getText().toString());
    }
}
