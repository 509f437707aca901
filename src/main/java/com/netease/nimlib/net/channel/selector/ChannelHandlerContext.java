package com.netease.nimlib.net.channel.selector;

/** A node of a channel pipeline: it links one handler into the chain. */
public interface ChannelHandlerContext {

    /** The handler this node holds. */
    ChannelHandler getHandler();
}
