/*
 * Replacement for the NetEase IM SDK's link client and, behind it, the IM server, which can't be
 * had here: nothing leaves the machine. A connect opens the link at once, whatever address the
 * LBS gave. The server's part is played on the link's worker thread: each request is read from
 * the packet it builds, as the server gets it, and answered with a frame of the request's own
 * header (service, command, serial id) carrying the status and the body that the response class
 * the SDK registers for those ids decodes:
 * - login (2/2): 200 and a new session id (tag 1000 of the reply, which PushConfig reads); the
 *   login manager sends a login only with an account and a token;
 * - login sync (5/1): 200 and the server time the synced data stands at (nothing is kept for the
 *   account here, so there is nothing to sync);
 * - message send (7/1): 200 with the message's own uuid (11) and time (7) and a server id (12),
 *   given in order;
 * - any other request: refused with 403 (GUESS: the tree names no code for this).
 * A request on a closed link is answered 415, the SDK's no-connection code; pushes are dropped.
 */
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.Packet;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class LinkClient extends e {

    /** The no-connection code the SDK fails calls that need the server with. */
    private static final short CODE_NO_CONNECTION = 415;

    /** The server's refusal of a request it doesn't serve. GUESS: the tree names no code for it. */
    private static final short CODE_REFUSED = 403;

    /** The link's state as the callback hears it: 0 disconnected, 2 connected. */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 2;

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
    private final AtomicLong serverIds = new AtomicLong();
    private volatile ServerAddress address;
    private volatile boolean available = true;
    private volatile boolean connected;

    public LinkClient(Callback callback, Object options) {
        this.callback = callback;
        this.options = options;
    }

    /** Connects to the address: the server stands on this machine, so the link opens at once. */
    @Override
    public void connectTo(final ServerAddress target) {
        address = target;
        post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                Logger.info("link connected to " + target);
                callback.onConnectionChanged(STATE_CONNECTED, null);
                callback.onConnected();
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

    /** Closes the link; the login manager closes it itself, so nobody is told. */
    @Override
    public void c() {
        connected = false;
        Logger.info("link to " + address + " closed");
    }

    @Override
    public void a(boolean logout, String reason) {
        connected = false;
        Logger.info("link to " + address + " closed" + (logout ? " on logout" : "") + ": " + reason);
    }

    /** The app is back: the link is tried again. */
    @Override
    public void e() {
        resume();
    }

    public void resume() {
        ServerAddress current = address;
        if (!connected && current != null && available) {
            connectTo(current);
        }
    }

    public void reconnect() {
        connectTo(address);
    }

    public void shutdown() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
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

    /** Sends the request; its answer comes back on the worker thread as a received frame. */
    public void sendRequest(final BaseRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onPacketReceived(connected ? answer(request) : reply(request, CODE_NO_CONNECTION, null));
            }
        });
    }

    /** The server's answer to a request, read from the packet the request builds. */
    private BaseResponse.RawFrame answer(BaseRequest request) {
        switch (request.getServiceId() << 8 | request.getCommandId()) {
            case 2 << 8 | 2:
                return reply(request, (short) 200, new Packet().put(new PacketBody().put(1000, UUID.randomUUID().toString())));
            case 5 << 8 | 1:
                Packet syncTime = new Packet();
                syncTime.writeLong(System.currentTimeMillis());
                return reply(request, (short) 200, syncTime);
            case 7 << 8 | 1:
                PacketBody message = PacketCodec.readBody(new PacketReader(request.buildPacket().toByteArray()));
                PacketBody ack = new PacketBody().put(11, message.getString(11)).put(7, message.getLong(7))
                        .put(12, serverIds.incrementAndGet());
                return reply(request, (short) 200, new Packet().put(ack));
            default:
                return reply(request, CODE_REFUSED, null);
        }
    }

    private static BaseResponse.RawFrame reply(BaseRequest request, short code, Packet body) {
        BaseResponse.RawFrame frame = BaseResponse.RawFrame.wrap(request.getPacket(), code);
        if (body != null) {
            frame.body = new PacketReader(body.toByteArray());
        }
        return frame;
    }

    /** Pushes are not sent on: the packet is dropped. */
    public void sendPacket(ChunkedPacket packet) {
        Logger.info("link push packet dropped");
    }

    private void post(Runnable runnable) {
        worker.execute(runnable);
    }
}
