package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks for the chunks of a streamed AI reply from an index on (0x06 0x27, the command of the
 * stream-chunks reply AgentStreamChunksResponse).
 */
public class GetAIStreamChunksRequest extends BaseRequest {

    private final PacketBody body;

    public GetAIStreamChunksRequest(PacketBody body) {
        this.body = body;
    }

    @Override
    public Packet buildPacket() {
        return new Packet().put(body);
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 39;
    }
}
