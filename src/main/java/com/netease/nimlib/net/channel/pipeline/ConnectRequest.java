package com.netease.nimlib.net.channel.pipeline;

import com.netease.nimlib.push.net.lbs.ServerAddress;

/**
 * The party that asked for a connect. The pipeline calls it on its event loop once the channel is
 * registered, before the address is resolved and connected.
 */
public interface ConnectRequest {

    void connect(ChannelPipeline pipeline, ServerAddress address) throws Exception;
}
