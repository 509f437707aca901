package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * The logout request under the SDK's short name (0x02 0x03, beside login's 0x02 0x02; a guess):
 * no body.
 */
public class d extends BaseRequest {

    @Override
    public Packet buildPacket() {
        return new Packet();
    }

    @Override
    public byte getServiceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return 3;
    }
}
