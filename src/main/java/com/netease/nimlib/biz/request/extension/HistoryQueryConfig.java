package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.Packet;

import java.util.List;

/**
 * Asks for messages by their server ids (as key properties); persist keeps them in the local store
 * (0x07 0x22: ids a guess).
 */
public class HistoryQueryConfig extends BaseRequest {

    private final List<PacketBody> keys;
    private final boolean persist;

    public HistoryQueryConfig(List<PacketBody> keys, boolean persist) {
        this.keys = keys;
        this.persist = persist;
    }

    public boolean isPersist() {
        return persist;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        PacketCodec.writeList(packet, keys);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 34;
    }
}
