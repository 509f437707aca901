package com.netease.nimlib.net.channel.pipeline;

import com.netease.nimlib.net.channel.selector.ChannelHandler;
import com.netease.nimlib.net.selector.ChannelHandlerImpl;
import com.netease.nimlib.net.selector.ChannelInboundHandler;

/** The node that addLast links in for a handler; it takes the events and operations its handler takes. */
final class NamedHandlerContext extends ChannelHandlerBase {

    private final ChannelHandler handler;

    NamedHandlerContext(ChannelPipeline pipeline, String name, ChannelHandler handler) {
        super(pipeline, name, handler instanceof ChannelHandlerImpl, handler instanceof ChannelInboundHandler);
        this.handler = handler;
    }

    @Override
    public ChannelHandler getHandler() {
        return handler;
    }
}
