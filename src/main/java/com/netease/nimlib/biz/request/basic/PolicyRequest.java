package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks the server for the client policy of a scope newer than the version and time tag held. The
 * tree shows neither its ids nor its body tags: 0x06 0x1d and tags 1-3 are guesses.
 */
public class PolicyRequest extends BaseRequest {

    private final String scope;
    private final int version;
    private final long timetag;

    public PolicyRequest(String scope, int version, long timetag) {
        this.scope = scope;
        this.version = version;
        this.timetag = timetag;
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        body.put(1, scope);
        body.put(2, version);
        body.put(3, timetag);
        return new Packet().put(body);
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x1d;
    }
}
