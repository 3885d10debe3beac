// Stands in for the push server (the WebSocket the app's SocketService connects to): on connect it
// sends {"type":"bind","client_id":...}, and RiderServer.dispatchOrder() broadcasts {"type":"order"}
// through it.
package riderserver;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local WebSocket server sending each new connection a bind message with a new client_id; begin()
 * waits up to ten seconds for start, rethrowing a startup error; client messages are ignored.
 */
class PushSocket extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger next = new AtomicInteger();
    private volatile Exception failure;

    PushSocket(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens; returns the bound port. */
    int begin() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("push socket did not start");
        }
        if (failure != null) {
            throw failure;
        }
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String clientId = Long.toHexString(System.nanoTime()) + "c" + next.incrementAndGet();
        JsonObject bind = new JsonObject();
        bind.addProperty("type", "bind");
        bind.addProperty("client_id", clientId);
        conn.send(bind.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }
}
