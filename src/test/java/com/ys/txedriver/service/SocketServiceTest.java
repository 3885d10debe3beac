/*
 * Drives the real SocketService against push endpoints. Two tests use the rider server
 * replacement: they check that a client id gets bound to the rider and that a dispatched order
 * grows the new-orders list, with or without the new-order sound. The third swaps in a bare
 * WebSocket server that collects the client's raw messages, to time the heartbeat. Sound playback
 * is read from the shadow of the SoundPool that Constants holds.
 */
package com.ys.txedriver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.txedriver.R;
import com.ys.txedriver.ui.main.OnDutyTest;
import com.ys.txedriver.utils.Constants;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The push socket: bind, new-order messages and the new-order sound, the heartbeat. */
public class SocketServiceTest extends OnDutyTest {

    /**
     * Returns the first rider in the server's current state, read afresh on each call so that
     * polls see changes.
     */
    private JsonObject rider() {
        return server.state().getAsJsonArray("riders").get(0).getAsJsonObject();
    }

    private static ShadowSoundPool sounds() throws Exception {
        // The pool sits in a private static field, so it is read by reflection and wrapped in its
        // shadow, which records each resource played.
        Field pool = Constants.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(null));
    }

    /** The main screen on duty with the push socket bound; returns the new-orders list. */
    private RecyclerView pushReady() {
        RecyclerView list = mainOnDuty().findViewById(R.id.newOrderRecy);
        service(SocketService.class);
        // An empty client_id means the socket has not yet bound this rider.
        waitUntil("client id bound", () -> !rider().get("client_id").getAsString().isEmpty());
        // Two orders are listed before any push, so a third one marks the pushed order.
        waitUntil("new orders", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void bindsClientIdAndNewOrderPlaysSoundAndReloadsList() throws Exception {
        RecyclerView list = pushReady();
        server.dispatchOrder();
        waitUntil("pushed order listed", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(sounds().wasResourcePlayed(R.raw.neworder));
    }

    @Test
    public void soundSwitchedOffNewOrderIsSilent() throws Exception {
        // The flag is changed on the server, and login runs again so that the app stores the rider
        // data carrying it before the socket starts.
        rider().addProperty("is_sound", "1");
        login();
        RecyclerView list = pushReady();
        server.dispatchOrder();
        waitUntil("pushed order listed", () -> list.getAdapter().getItemCount() == 3);
        assertFalse(sounds().wasResourcePlayed(R.raw.neworder));
    }

    @Test
    public void pingsEveryTenSeconds() throws Exception {
        // Messages arrive on the WebSocket server's threads while the test thread reads the list,
        // hence the thread-safe list.
        List<String> received = new CopyOnWriteArrayList<>();
        WebSocketServer push = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            public void onMessage(WebSocket conn, String message) {
                received.add(message);
            }

            public void onError(WebSocket conn, Exception ex) {
            }

            public void onStart() {
            }
        };
        push.start();
        waitUntil("push server up", () -> push.getPort() != 0);
        // Overrides the address AppTest set, so the service created next connects to this server.
        System.setProperty("rider.socket", "ws://127.0.0.1:" + push.getPort() + "/");
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            // Waits until the main looper has a delayed task queued, the heartbeat, before
            // advancing the clock.
            waitUntil("heartbeat scheduled", () -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime() != Duration.ZERO);
            later(10000);
            waitUntil("first ping", () -> received.size() == 1);
            later(10000);
            waitUntil("second ping", () -> received.size() == 2);
            assertEquals("ping", new JsonParser().parse(received.get(1)).getAsJsonObject().get("type").getAsString());
        } finally {
            // Runs even when a wait fails, so the socket and the port do not carry over into later
            // tests.
            socket.destroy();
            push.stop(1000);
        }
    }
}
