package com.netease.nimlib.net.channel;

import com.netease.nimlib.net.channel.pipeline.ChannelFuture;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * The transport under a channel context: a TCP socket, a web socket or a QUIC connection. The
 * pipeline's head connects and writes through it.
 */
public interface Channel {

    boolean isConnected();

    /**
     * Starts connecting; true when the link is up at once, false when it completes later
     * (finishConnect).
     */
    boolean connect(SocketAddress remoteAddress) throws Exception;

    /** Completes a connect that did not finish at once; throws when it failed. */
    void finishConnect() throws Exception;

    /** Sends the buffer's remaining bytes and completes the future when they are sent. */
    void write(ByteBuffer buffer, ChannelFuture future);

    /** Same as isConnected. */
    default boolean isActive() {
        return isConnected();
    }

    /** Same as connect. */
    default boolean open(SocketAddress remoteAddress) throws Exception {
        return connect(remoteAddress);
    }
}
