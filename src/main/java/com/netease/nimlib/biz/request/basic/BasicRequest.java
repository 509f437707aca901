package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/** The server time request (0x06 0x17) the NTP sync sends; it carries no body. */
public class BasicRequest extends BaseRequest {

    @Override
    public Packet buildPacket() {
        return new Packet();
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 23;
    }
}
