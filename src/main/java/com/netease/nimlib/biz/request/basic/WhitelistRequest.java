package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks the server for the client's white list after login; it carries no body. The tree shows
 * no ids for it: 0x06 0x1e is a guess.
 */
public class WhitelistRequest extends BaseRequest {

    @Override
    public Packet buildPacket() {
        return new Packet();
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x1e;
    }
}
