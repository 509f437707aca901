package com.netease.nimlib.net.channel.codec;

import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerBase;
import com.netease.nimlib.net.selector.ChannelInboundHandler;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * A pipeline handler that turns the messages written of its type into bytes and passes them on
 * towards the channel; other messages, connects and closes pass through.
 */
public abstract class MessageEncoder<T> implements ChannelInboundHandler {

    private final Class<? extends T> type;

    /** The node this handler was added with. */
    protected ChannelHandlerBase handler;

    public MessageEncoder(Class<? extends T> type) {
        this.type = type;
    }

    public abstract ByteBuffer encode(T msg) throws Exception;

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
    public boolean connect(SocketAddress address) throws Exception {
        return handler.getInboundHandler().connect(address);
    }

    @Override
    public void flush(ChannelFuture future) {
        handler.getInboundHandler().flush(future);
    }

    /** An encoding failure fails the write's future; nothing goes to the channel then. */
    @Override
    @SuppressWarnings("unchecked")
    public void write(Object msg, ChannelFuture future) {
        Object out = msg;
        if (type.isInstance(msg)) {
            try {
                out = encode((T) msg);
            } catch (Throwable e) {
                future.setFailure(e instanceof CodecException ? e : new CodecException(String.valueOf(e), e));
                return;
            }
        }
        handler.getInboundHandler().write(out, future);
    }
}
