/*
 * Opens the navigation screen with the rider's position and a destination as extras. It checks
 * that, once the main looper is idle, the navigator runs in GPS mode.
 */
package com.ys.txedriver.ui.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.main.OnDutyTest;

import org.junit.Test;

public class NavigationTest extends OnDutyTest {
    @Test
    public void startsGpsNavigationOnceTheRideRouteIsCalculated() {
        Intent intent = new Intent(MyApp.getContext(), NavigationActivity.class);
        intent.putExtra("mylat", LAT);
        intent.putExtra("mylon", LON);
        intent.putExtra("tolat", 30.2590);
        intent.putExtra("tolon", 120.1650);
        open(NavigationActivity.class, intent);
        // The extra idle gives route calculation and the start of navigation time to finish before
        // the check.
        idle();
        assertEquals(NaviType.GPS, AMapNavi.getInstance(MyApp.getContext()).getNaviType());
    }
}
