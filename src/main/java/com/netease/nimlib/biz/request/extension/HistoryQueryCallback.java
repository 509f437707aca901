package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks for a thread's talk: its root message (as a key property) and the replies; persist keeps
 * the answer in the local store (0x07 0x21: ids a guess).
 */
public class HistoryQueryCallback extends BaseRequest {

    private final PacketBody threadKey;
    private final boolean persist;

    public HistoryQueryCallback(PacketBody threadKey, boolean persist) {
        this.threadKey = threadKey;
        this.persist = persist;
    }

    public boolean isPersist() {
        return persist;
    }

    @Override
    public Packet buildPacket() {
        return new Packet().put(threadKey);
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 33;
    }
}
