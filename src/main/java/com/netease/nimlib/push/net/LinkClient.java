/*
 * Stand-in for the NetEase IM SDK's link client (the TCP/WebSocket/QUIC link to the IM server):
 * no IM server can be had here. A connect fails at once, on the link's worker thread, with the
 * SDK's no-connection code (415) as a disconnect; a request sent on the closed link is answered
 * by a 415 reply, so its caller hears the failure; pushed packets are dropped.
 */
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.b;

import java.net.ConnectException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LinkClient extends e {

    /** The no-connection code the SDK fails calls that need the server with. */
    private static final short CODE_NO_CONNECTION = 415;

    /** The link's state as the callback hears it: 0 disconnected (2 would be connected). */
    private static final int STATE_DISCONNECTED = 0;

    /** Told about the link: connected, disconnected, each state change, each frame received. */
    public interface Callback {
        void onConnected();

        void onDisconnected();

        void onConnectionChanged(int state, Throwable error);

        void onPacketReceived(BaseResponse.RawFrame rawFrame);
    }

    private final Callback callback;
    private final Object options;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile ServerAddress address;
    private volatile boolean available = true;
    private volatile boolean released;

    public LinkClient(Callback callback, Object options) {
        this.callback = callback;
        this.options = options;
    }

    /** Connects to the address: there is no IM server, so the attempt ends as a disconnect (415). */
    @Override
    public void connectTo(final ServerAddress target) {
        address = target;
        if (released) {
            return;
        }
        Logger.info("link can't connect to " + target + ": no IM server");
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConnectionChanged(STATE_DISCONNECTED,
                            new ConnectException("no IM server for " + target + " (" + CODE_NO_CONNECTION + ")"));
                    callback.onDisconnected();
                }
            }
        });
    }

    @Override
    public b a() {
        return address;
    }

    @Override
    public void a(b target) {
        connectTo((ServerAddress) target);
    }

    /** The link never opens, so closing leaves nothing to tell. */
    @Override
    public void c() {
        Logger.info("link to " + address + " closed");
    }

    @Override
    public void a(boolean logout, String reason) {
        Logger.info("link to " + address + " closed" + (logout ? " on logout" : "") + ": " + reason);
    }

    /** The app is back: the link is tried again. */
    @Override
    public void e() {
        resume();
    }

    public void resume() {
        ServerAddress current = address;
        if (current != null && available) {
            connectTo(current);
        }
    }

    public void reconnect() {
        ServerAddress current = address;
        if (current != null) {
            connectTo(current);
        }
    }

    public void shutdown() {
        released = true;
        worker.shutdownNow();
    }

    public boolean isConnected() {
        return false;
    }

    public ServerAddress getLbsAddress() {
        return address;
    }

    public String getServerAddress() {
        ServerAddress current = address;
        return current == null ? "" : current.getAddressString();
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** The link is closed: the request is answered by a 415 reply. */
    public void sendRequest(BaseRequest request) {
        final BaseResponse.RawFrame reply = BaseResponse.RawFrame.wrap(request.getPacket(), CODE_NO_CONNECTION);
        if (reply == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPacketReceived(reply);
                }
            }
        });
    }

    /** The link is closed: the packet is dropped. */
    public void sendPacket(ChunkedPacket packet) {
        Logger.info("link not open, packet dropped");
    }

    private void post(Runnable runnable) {
        if (released) {
            return;
        }
        try {
            worker.execute(runnable);
        } catch (Throwable e) {
            Logger.info("link worker stopped: " + e);
        }
    }
}
