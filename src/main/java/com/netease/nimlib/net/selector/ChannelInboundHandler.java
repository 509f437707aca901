package com.netease.nimlib.net.selector;

import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.net.channel.selector.ChannelHandler;

import java.net.SocketAddress;

/**
 * A handler of the operations that go down to the channel: connect, write and close (flush). The
 * pipeline starts them at the tail; each handler passes them on towards the head, which does them
 * on the channel.
 */
public interface ChannelInboundHandler extends ChannelHandler {

    boolean connect(SocketAddress address) throws Exception;

    /** Closes the channel; the future completes when it is closed. */
    void flush(ChannelFuture future);

    void write(Object msg, ChannelFuture future);
}
