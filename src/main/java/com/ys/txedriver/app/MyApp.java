/*
 * Sets up app-wide state when the process starts. The Application is kept as a static instance for
 * getInstance and getContext, and the screen width is stored in W. Default refresh header and
 * footer creators are installed for every SmartRefreshLayout. Activities are tracked through
 * lifecycle callbacks so exit can finish them all. Anything that reads these statics must run
 * after onCreate, because before it instance is null and W is 0.
 */
package com.ys.txedriver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.txedriver.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    private static MyApp instance;
    /**
     * 屏幕宽度 px
     */
    public static int W;
    /**
     * Holds each activity from its creation until its destruction; only the created and destroyed
     * callbacks below change this list.
     */
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // Read once here, so W is not updated later on rotation or any configuration change.
        W = getResources().getDisplayMetrics().widthPixels;
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        Constants.setvoice();
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 关闭所有打开的页面
     */
    public static void exit() {
        // Loops over a snapshot copy, so activities added or removed through the callbacks
        // meanwhile do not disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
