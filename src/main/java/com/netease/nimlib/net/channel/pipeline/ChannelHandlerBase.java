package com.netease.nimlib.net.channel.pipeline;

import com.netease.nimlib.net.channel.selector.ChannelHandler;
import com.netease.nimlib.net.channel.selector.ChannelHandlerContext;
import com.netease.nimlib.net.selector.ChannelHandlerImpl;
import com.netease.nimlib.net.selector.ChannelInboundHandler;

/**
 * A node of the pipeline's doubly linked chain. A node takes channel events (inbound: they go
 * from head to tail) or channel operations (outbound: from tail to head) or both, as its handler
 * does.
 */
public abstract class ChannelHandlerBase implements ChannelHandlerContext {

    ChannelHandlerBase next;

    ChannelHandlerBase prev;

    protected final ChannelPipeline pipeline;

    private final String name;

    private final boolean inbound;

    private final boolean outbound;

    public ChannelHandlerBase(ChannelPipeline pipeline, String name, boolean inbound, boolean outbound) {
        this.pipeline = pipeline;
        this.name = name;
        this.inbound = inbound;
        this.outbound = outbound;
    }

    public ChannelPipeline getPipeline() {
        return pipeline;
    }

    public String getName() {
        return name;
    }

    public ChannelHandlerBase getNext() {
        return next;
    }

    public ChannelHandlerBase getPrev() {
        return prev;
    }

    public ChannelHandlerBase nextContext() {
        return next;
    }

    /** The head and the tail are their own handlers; a named node holds the one it was added with. */
    @Override
    public ChannelHandler getHandler() {
        return (ChannelHandler) this;
    }

    /**
     * The handler of the nearest node before this one that takes channel operations (the head at
     * the latest).
     */
    public ChannelInboundHandler getInboundHandler() {
        ChannelHandlerBase ctx = prev;
        while (ctx != null && !ctx.outbound) {
            ctx = ctx.prev;
        }
        return ctx == null ? null : (ChannelInboundHandler) ctx.getHandler();
    }

    /**
     * The handler of the nearest node after this one that takes channel events (the tail at the
     * latest).
     */
    public ChannelHandlerImpl nextEventHandler() {
        ChannelHandlerBase ctx = next;
        while (ctx != null && !ctx.inbound) {
            ctx = ctx.next;
        }
        return ctx == null ? null : (ChannelHandlerImpl) ctx.getHandler();
    }
}
