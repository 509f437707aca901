/*
 * Adapts an OkHttp WebSocket to the Channel interface. open builds the WebSocketClient with the
 * connect timeout, and connect starts the handshake and returns without waiting for it. The socket
 * becomes known only when the listener's onOpen calls setSocket, so until then isOpen and
 * isConnected are false. Each write copies the buffer's remaining bytes into one binary message,
 * and close clears the socket and closes the client.
 */
package com.netease.nimlib.net.websocket;

import app.text.AppUtils;

import android.util.SparseArray;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.net.quic.ConnectionException;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketChannel implements Channel {
    private final WebSocketConnection connection;
    private final WebSocketClient client;
    private final WebSocketListener listener;
    /**
     * Null before onOpen and after close; whether it is set is the only open or connected state
     * this class tracks.
     */
    private WebSocket socket = null;

    public WebSocketChannel(WebSocketConnection connection, WebSocketListener listener) {
        this.connection = connection;
        this.client = new WebSocketClient();
        this.listener = listener;
    }

    public void setSocket(WebSocket socketParam) {
        socket = socketParam;
    }

    @Override
    public boolean isConnected() {
        return this.isOpen();
    }

    public void close() throws IOException {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Web%Soc&ket"), String.format(AppUtils.stripNoiseChars("clo$se %web&Soc'ket(: %)s"), socket));
        if (socket != null) {
            // Cleared first so isOpen already reports false while the client closes; a second call
            // finds null and does nothing.
            setSocket(null);
            client.close();
        }
    }

    public boolean isOpen() {
        return socket != null;
    }

    public void connectTo(SocketAddress remote) throws Exception {
        // Only InetSocketAddress is accepted, and its host name and port become a ServerAddress;
        // any other address type throws a ConnectionException tagged WEBSOCKET.
        if (remote instanceof InetSocketAddress) {
            InetSocketAddress inetSocketAddress = ((InetSocketAddress) remote);
            client.connect(new ServerAddress(inetSocketAddress.getHostName(), inetSocketAddress.getPort()));
        } else {
            ConnectionException e = new ConnectionException(ServerAddress.LinkType.WEBSOCKET, AppUtils.stripNoiseChars("doC$onn%ect& ") + remote);
            throw e;
        }
    }

    @Override
    public boolean connect(SocketAddress remoteAddress) throws Exception {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Nim$Web%Soc&ket"), AppUtils.stripNoiseChars("con$nec%t:") + remoteAddress);
        connectTo(remoteAddress);
        // Returns true at once even though the handshake is asynchronous; the actual opening is
        // reported through the listener's onOpen.
        return true;
    }

    @Override
    public void finishConnect() throws Exception {
    }

    public void open(SparseArray<Object> tcpOptionParams, long timeout) throws Exception {
        // tcpOptionParams is not used; only the timeout is passed on, where it becomes the OkHttp
        // connect timeout.
        client.init(listener, timeout);
    }

    @Override
    public void write(ByteBuffer buffer, ChannelFuture f) {
        if (socket == null) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Nim$Web%Soc&ket"), String.format(AppUtils.stripNoiseChars("wri$teA%ndF&lus'h w(hen) we*bSo+cke,t: -%s"), socket));
            return;
        }
        // get consumes the remaining bytes and moves position to limit, so a buffer at position 4
        // with limit 10 sends 6 bytes; an empty buffer sends nothing, but the future still
        // succeeds.
        int size = buffer.remaining();
        if (size > 0) {
            byte[] bytes = new byte[size];
            buffer.get(bytes);
            client.send(bytes);
        }
        f.setSuccess(null);
    }
}
