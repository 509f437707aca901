package com.netease.nimlib.net.channel.selector;

import com.netease.nimlib.net.channel.pipeline.ChannelHandlerBase;

/** A handler in a channel pipeline. */
public interface ChannelHandler {

    /** Called once when the handler is added, with the context that links it into the chain. */
    void handlerAdded(ChannelHandlerBase ctx);

    void exceptionCaught(Throwable cause);
}
