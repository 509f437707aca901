/*
 * Holds one QuicClient and the id of its current connection. -1 means no connection, and only a
 * positive id stored through setConnectionId counts as connected. isConnected, isActive, write and
 * close all depend on that check. connect starts a connection to a resolved address with the
 * shared session ticket, and the outcome arrives later through the QuicSink callbacks. initialize
 * hands the sink, the timeout and link settings from AbTestConfig to the client.
 */
package com.netease.nimlib.net.quic;

import app.text.AppUtils;

import android.util.SparseArray;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.quic.QuicClient;
import com.netease.nimlib.quic.QuicSink;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class QuicTransport implements Channel {
    private final QuicClient client;
    /**
     * Starts at -1 and becomes positive only when the sink's onOpen stores the id; zero or
     * negative means not connected.
     */
    private int connectionId;
    private final QuicSink sink;
    private final QuicSocketChannel owner;

    public QuicTransport(QuicSocketChannel socketChannel, QuicSink quicSink) {
        this.connectionId = -1;
        this.owner = socketChannel;
        this.client = new QuicClient();
        this.sink = quicSink;
    }

    public void setConnectionId(int i) {
        this.connectionId = i;
    }

    @Override
    public boolean isActive() {
        return isConnected();
    }

    public void close() throws IOException {
        // Closing without a connection only logs, so repeated close calls never reach the client.
        if (this.connectionId <= 0) {
            LogManager.LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Nim$Qui%c"), String.format(AppUtils.stripNoiseChars("clo$se %whe&n q'uic(Con)nId*: %+s"), Integer.valueOf(this.connectionId)));
            return;
        }
        int id = this.connectionId;
        // The id is cleared before the client call, so a throwing client.close still leaves the
        // transport inactive.
        setConnectionId(-1);
        this.client.close(id);
    }

    public boolean isConnected() {
        return this.connectionId > 0;
    }

    @Override
    public boolean open(SocketAddress socketAddress) throws Exception {
        return connect(socketAddress);
    }

    public boolean connect(SocketAddress socketAddress) throws Exception {
        // Only resolved InetSocketAddress values are accepted; unresolved or other address types
        // throw a QUIC ConnectionException instead of returning false.
        if (socketAddress instanceof InetSocketAddress) {
            InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;
            if (inetSocketAddress.isUnresolved()) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.stripNoiseChars("doC$onn%ect& is'Unr(eso)lve*d: "));
                sb.append(socketAddress);
                throw new ConnectionException(ServerAddress.LinkType.QUIC, sb.toString());
            }
            // The target is the resolved IP literal and port joined by a colon. A non-negative
            // result only means the attempt started; the connection counts as open after onOpen.
            return this.client.connect(String.format(AppUtils.stripNoiseChars("%s:$%s"), inetSocketAddress.getAddress().getHostAddress(), Integer.valueOf(inetSocketAddress.getPort())), QuicSocketChannel.sessionTicket) >= 0;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(AppUtils.stripNoiseChars("doC$onn%ect& is'  n(ot )Ine*tSo+cke,tAd-dre.ss:/ "));
        sb2.append(socketAddress);
        throw new ConnectionException(ServerAddress.LinkType.QUIC, sb2.toString());
    }

    public void initialize(SparseArray<Object> sparseArray, long timeout) throws Exception {
        this.client.initialize(this.sink, timeout, AbTestConfig.getQuicLinkNextIdleTimeout(), AbTestConfig.getQuicLinkNextCongestionMode(), AbTestConfig.getQuicLinkNextMinRedundantPackets(), 0);
    }

    @Override
    public void write(ByteBuffer byteBuffer, ChannelFuture channelFuture) {
        int id = this.connectionId;
        // Before onOpen has stored an id, the data is dropped and only a log line is written.
        if (id <= 0) {
            LogManager.LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Nim$Qui%c"), String.format(AppUtils.stripNoiseChars("wri$teA%ndF&lus'h w(hen) qu*icC+onn,Id:- %s"), Integer.valueOf(id)));
            return;
        }
        int remaining = byteBuffer.remaining();
        // Copies the remaining bytes out of the buffer, which leaves its position at its limit. An
        // empty buffer sends nothing but still reaches setSuccess.
        if (remaining > 0) {
            byte[] bytes = new byte[remaining];
            byteBuffer.get(bytes);
            this.client.send(this.connectionId, bytes);
        }
        // Success here means the bytes were handed to client.send, not that the peer received
        // them.
        channelFuture.setSuccess((Object) null);
    }

    /**
     * Empty because connection completion is reported through the sink's onOpen callback.
     */
    @Override
    public void finishConnect() throws Exception {
    }
}
