package com.netease.nimlib.net.channel.pipeline;

/** Told on the pipeline's event loop when a channel future completes. */
public interface ChannelFutureListener {

    void onComplete(ChannelFuture future);
}
