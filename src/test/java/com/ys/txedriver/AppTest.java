package com.ys.txedriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.ui.main.fragment.FragmentFactory;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import riderserver.RiderServer;

/**
 * Runs each test against a fresh rider server replacement on loopback, with the app's settings pointed at it,
 * as a fresh app process would see it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    protected RiderServer server;

    @Before
    public void startServer() throws Exception {
        // singletons, the event bus and the last fix live as long as the process: each test starts as a new one would
        resetStatics(FragmentFactory.class, Constants.class, AMapLocationHelper.class, EventBus.class);
        server = RiderServer.start(0, 0);
        System.setProperty("rider.server", server.baseUrl());
        System.setProperty("rider.socket", server.socketUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void resetStatics(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive() && !f.getType().isArray()
                        && f.getType() != String.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Constants.setvoice();
    }

    /** Logs the seeded rider in through the app's own API and stores the answer as the login screens do. */
    protected void login() {
        UIUtils.saveData(ApiRetrofit.getInstance().loginByPwd(PHONE, PASSWORD).toBlocking().first());
    }

    /** A new order for the server to dispatch, taken through to delivery by the seeded rider with the app's API. */
    protected void deliverNewOrder() {
        String id = server.dispatchOrder();
        ApiRetrofit api = ApiRetrofit.getInstance();
        api.setAccept(id).toBlocking().first();
        api.setArriveShop(id).toBlocking().first();
        api.setTakeMeal(id).toBlocking().first();
        api.setArrive(id).toBlocking().first();
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(MyApp.getContext(), activity));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads first). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks like a rider: butterknife's debouncing needs the looper to run between clicks. Toasts shown before
     * are forgotten, so a toast waited for afterwards is this click's.
     */
    protected static void click(View view) {
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity that the given one started last. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
