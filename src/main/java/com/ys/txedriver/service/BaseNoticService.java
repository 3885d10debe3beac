package com.ys.txedriver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ys.txedriver.R;

/**
 * Base of the app's long-running services. applyNotiKeepMech() puts the service in the
 * foreground with a plain notification, as a service started by startForegroundService must do;
 * unApplyNotiKeepMech() takes it out again.
 */
public abstract class BaseNoticService extends Service {
    private static final String CHANNEL_ID = "rider_service";

    protected void applyNotiKeepMech() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台服务", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_tablogo)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("正在后台运行")
                .setOngoing(true)
                .build();
        // One notification id per service class, so each service keeps its own.
        startForeground(getClass().getName().hashCode(), notification);
    }

    protected void unApplyNotiKeepMech() {
        stopForeground(true);
    }
}
