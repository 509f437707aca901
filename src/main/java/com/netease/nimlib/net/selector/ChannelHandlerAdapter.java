package com.netease.nimlib.net.selector;

import com.netease.nimlib.net.channel.pipeline.ChannelHandlerBase;
import com.netease.nimlib.net.channel.selector.ChannelHandlerContext;

/**
 * Base of the handlers of channel events: each event is passed on to the next such handler, so a
 * subclass overrides only the events it deals with.
 */
public abstract class ChannelHandlerAdapter implements ChannelHandlerImpl {

    /** The node this handler was added with; set by handlerAdded. */
    protected ChannelHandlerBase handler;

    @Override
    public void handlerAdded(ChannelHandlerBase ctx) {
        this.handler = ctx;
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        ChannelHandlerBase next = handler.nextContext();
        if (next != null && next.getHandler() != null) {
            next.getHandler().exceptionCaught(cause);
        }
    }

    @Override
    public void channelActive() {
        ChannelHandlerImpl next = handler.nextEventHandler();
        if (next != null) {
            next.channelActive();
        }
    }

    @Override
    public void channelInactive() {
        ChannelHandlerImpl next = handler.nextEventHandler();
        if (next != null) {
            next.channelInactive();
        }
    }

    @Override
    public void channelRead(Object msg) {
        ChannelHandlerImpl next = handler.nextEventHandler();
        if (next != null) {
            next.channelRead(msg);
        }
    }

    @Override
    public void channelUnregistered() {
        ChannelHandlerImpl next = handler.nextEventHandler();
        if (next != null) {
            next.channelUnregistered();
        }
    }

    @Override
    public ChannelHandlerContext getHandlerContext() {
        return handler;
    }
}
