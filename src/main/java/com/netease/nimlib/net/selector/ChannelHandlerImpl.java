package com.netease.nimlib.net.selector;

import com.netease.nimlib.net.channel.selector.ChannelHandler;
import com.netease.nimlib.net.channel.selector.ChannelHandlerContext;

/**
 * A handler of the events that come up from the channel: connected, read, closed. The pipeline
 * gives them to the first such handler after the head; each passes them on or ends them.
 */
public interface ChannelHandlerImpl extends ChannelHandler {

    /** The link is up. A handler that does not pass it on ends it here. */
    default void channelActive() {
    }

    void channelInactive();

    void channelRead(Object msg);

    void channelUnregistered();

    /** The pipeline node this handler was added with. */
    ChannelHandlerContext getHandlerContext();
}
