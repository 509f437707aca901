package com.netease.nimlib.net.channel.pipeline;

import android.util.SparseArray;

import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.EventLoop;

import java.nio.channels.SelectionKey;

/**
 * A connection as the pipeline sees it: its pipeline and event loop, the transport (Channel)
 * under it, and the operations the pipeline's head hands down to it.
 */
public interface ChannelContext {

    ChannelPipeline getPipeline();

    EventLoop getState();

    boolean isOpen();

    /** Closes the connection through the pipeline. */
    void closeChannel();

    /** The transport. */
    Channel getChannelContext();

    /** Opens the transport with the socket options, before it connects. */
    void sendPacket(SparseArray<Object> options, long timeout) throws Exception;

    /** Writes a message through the pipeline. */
    ChannelFuture addHandler(Object msg);

    /** Closes the transport (the pipeline head's close ends here); the future tells the outcome. */
    void shutdown(ChannelFuture future);

    /** The selector key of the transport, null when no selector drives it. */
    SelectionKey getSelectionKey();

    /** Same as getChannelContext. */
    default Channel getChannel() {
        return getChannelContext();
    }

    /** Same as getChannelContext. */
    default Channel getChannelHandler() {
        return getChannelContext();
    }

    /** Same as getPipeline. */
    default ChannelPipeline getContext() {
        return getPipeline();
    }

    /** Same as getState. */
    default EventLoop getConnectionInfo() {
        return getState();
    }

    /** Same as closeChannel. */
    default void close() {
        closeChannel();
    }

    /** Same as sendPacket. */
    default void register(SparseArray<Object> options, long timeout) throws Exception {
        sendPacket(options, timeout);
    }

    /** Same as shutdown. */
    default void flush(ChannelFuture future) {
        shutdown(future);
    }
}
