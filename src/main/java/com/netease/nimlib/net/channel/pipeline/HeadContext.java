/*
 * First node of every pipeline; it serves as its own handler and turns pipeline operations into
 * calls on the underlying channel. connect and write go to the channel that the ChannelContext
 * wraps, and flush goes to the ChannelContext itself. Exceptions are passed to the next node's
 * handler, if there is one.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.selector.ChannelHandler;
import com.netease.nimlib.net.selector.ChannelInboundHandler;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

final class HeadContext extends ChannelHandlerBase implements ChannelInboundHandler {
    public HeadContext(ChannelPipeline p) {
        super(p, AppUtils.decode("Hea$dCo%nte&xt"), false, true);
    }

    private Channel getPipelineChannel() {
        return pipeline.getChannel().getChannel();
    }

    public void handlerAdded(ChannelHandlerBase h) {
    }

    public boolean connect(SocketAddress s) throws Exception {
        return getPipelineChannel().connect(s);
    }

    public void flush(ChannelFuture future) {
        pipeline.getChannel().flush(future);
    }

    /**
     * Only ByteBuffer messages reach the channel. Any other type fails the future with
     * UnsupportedOperationException instead of throwing.
     */
    public void write(Object msg, ChannelFuture future) {
        if (msg instanceof ByteBuffer) {
            getPipelineChannel().write((ByteBuffer) msg, future);
        } else {
            future.setFailure(new UnsupportedOperationException(AppUtils.decode("Onl$y B%yte&Buf'fer( is) su*ppo+rte,d")));
        }
    }

    public void exceptionCaught(Throwable e) {
        if (!(nextContext() == null || nextContext().getHandler() == null)) {
            nextContext().getHandler().exceptionCaught(e);
        }
    }

    public ChannelHandler getHandler() {
        return this;
    }
}
