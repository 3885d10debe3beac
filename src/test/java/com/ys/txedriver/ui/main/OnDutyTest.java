package com.ys.txedriver.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ys.txedriver.AppTest;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.service.LocationService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A logged-in rider with location permission and GPS on. Screens and services opened here are
 * destroyed after the test, so no subscriber or socket outlives it.
 */
public abstract class OnDutyTest extends AppTest {
    /** The rider's position: a street near the seeded shops. */
    protected static final double LAT = 30.2600, LON = 120.1600;

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void onDuty() throws Exception {
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login();
    }

    @After
    public void offDuty() {
        for (ServiceController<?> s : services) {
            s.destroy();
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the screen the started intent names, as Android would. */
    protected Activity open(Intent started) throws Exception {
        return open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    protected <T extends Service> T service(Class<T> service) {
        ServiceController<T> controller = Robolectric.buildService(service).create();
        services.add(controller);
        return controller.get();
    }

    /** The main screen after the rider's first location fix, with its tab lists loaded. */
    protected MainActivity mainOnDuty() {
        MainActivity main = open(MainActivity.class, new Intent(MyApp.getContext(), MainActivity.class));
        service(LocationService.class);
        fix(LAT, LON);
        later(1000);
        return main;
    }

    protected static LocationManager locationManager() {
        return (LocationManager) MyApp.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A GPS fix at the given place. */
    protected static void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
        idle();
    }

    /** Lets the given time pass on the main looper's clock. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
