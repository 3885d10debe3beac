/*
 * Keeps a WebSocket connection open inside a notification-backed service and turns server messages
 * into EventBus events. onCreate serializes the ping payload once and calls connect, which builds
 * and connects a new client on a new thread. onOpen starts the heartbeat timer; onClose stops the
 * timer and, unless isStop is set, calls connect again. A "bind" message posts a BindClientEvent
 * carrying the server's client_id, and an "order" message may call the sound setup and then posts
 * ReflushNewOrderEvent. isStop is the only state shared between the main thread and the socket's
 * thread.
 */
package com.ys.txedriver.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.ys.txedriver.bean.HeatBean;
import com.ys.txedriver.event.BindClientEvent;
import com.ys.txedriver.event.ReflushNewOrderEvent;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.RxTimer;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketService extends BaseNoticService {
    private static final String TAG = "SocketService";
    WebSocketClient webSocketClient;
    HeatBean heatBean;
    Gson gson;
    RxTimer rxTimer;
    boolean isReConnecting = false;
    String heatjson = "";
    /**
     * Written on the main thread in onDestroy and read in onClose on the socket's thread; volatile
     * makes that write visible across the two threads.
     */
    volatile boolean isStop = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStop = false;
        applyNotiKeepMech();
        gson = new Gson();
        heatBean = new HeatBean();
        heatBean.setType("ping");
        // The ping JSON is built once here and reused unchanged for every heartbeat tick.
        heatjson = gson.toJson(heatBean);
        connect();
    }

    private void connect() {
        new Thread() {
            public void run() {
                super.run();
                try {
                    // The URI comes from the rider.socket system property, or the built-in address
                    // when that property is unset. Each call assigns a new client to
                    // webSocketClient and replaces the old one. A malformed URI throws here, the
                    // catch below only logs it, and connect is not called again.
                    webSocketClient = new WebSocketClient(new URI(System.getProperty("rider.socket", "ws://203.0.113.10:6000/"))) {
                        @Override
                        public void onWebsocketPong(WebSocket conn, Framedata f) {
                            super.onWebsocketPong(conn, f);
                        }

                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            Log.e(TAG, "已连接");
                            // The heartbeat starts only after the handshake succeeds, because
                            // sendMsg is reached only from this timer.
                            startHeart();
                        }

                        @Override
                        public void onMessage(String message) {
                            Log.e(TAG, "收到消息" + message);
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                // A message without a "type" key makes getString throw
                                // JSONException, which the catch logs and drops. Types other than
                                // bind and order are ignored.
                                String type = jsonObject.getString("type");
                                if (type.equals("bind")) {
                                    String client_id = jsonObject.getString("client_id");
                                    BindClientEvent event = new BindClientEvent(client_id);
                                    EventBus.getDefault().post(event);
                                } else if (type.equals("order")) {
                                    String isMusic = Constants.getData("is_sound");

                                    // Sound setup runs when is_sound is empty or "0". Any other
                                    // stored value skips it, and the refresh event is posted
                                    // either way.
                                    if (isMusic.isEmpty()) {
                                        Constants.setdriversoundpool();
                                    } else {
                                        if (isMusic.equals("0")) { //0开启
                                            Constants.setdriversoundpool();
                                        }
                                    }

                                    EventBus.getDefault().post(new ReflushNewOrderEvent());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.e(TAG, "close" + reason);
                            // The old timer is stopped before reconnecting, so the next onOpen
                            // does not leave two timers sending pings.
                            stopTimer();
                            if (!isStop) {
                                // Reconnecting creates a new client on a new thread instead of
                                // reusing this one. It happens at once, with no delay between
                                // attempts.
                                connect();
                            }

                        }

                        @Override
                        public void onError(Exception ex) {
                            ex.printStackTrace();
                        }
                    };
                    webSocketClient.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        applyNotiKeepMech();
        // START_STICKY asks the system to recreate the service after it is killed. The
        // notification mechanism is reapplied on every start command, not only in onCreate.
        return START_STICKY;
    }

    private void startHeart() {
        // On each tick the timer sends the cached ping JSON; onFinish does nothing.
        rxTimer = new RxTimer(10L, 6307200L, new RxTimer.TimerCall() {
            @Override
            public void onTick(long number) {
                sendMsg(heatjson);
            }

            @Override
            public void onFinish() {

            }
        });
        rxTimer.start();
    }

    private void reConnectWebSocket() {
        webSocketClient.connect();
    }

    private void sendMsg(String msg) {
        webSocketClient.send(msg);
        Log.e(TAG, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before closing: onClose, on the socket's thread, must not reconnect.
        isStop = true;
        try {
            // If connect's thread has not yet assigned webSocketClient, this throws
            // NullPointerException. The exception is swallowed so the cleanup below still runs.
            webSocketClient.close();
        } catch (Exception e) {

        }
        unApplyNotiKeepMech();
        // onClose may also call stopTimer, but stopTimer checks for null, so running it twice is
        // harmless.
        stopTimer();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public static void startService(Context context) {
        Intent intent = new Intent(context, SocketService.class);
        // From Android O on, a service started from the background must use startForegroundService
        // and then enter the foreground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, SocketService.class);
        context.stopService(intent);
    }

    private void stopTimer() {
        // The null check and the reset to null let this run from both onClose and onDestroy in
        // either order.
        if (rxTimer != null) {
            RxTimer.destoryTimer(rxTimer);
        }
        rxTimer = null;
    }
}
