package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.body.PacketBody;

/** Messages from packet bodies, as MessageConverter reads them. */
public final class MessagePacketConverter {
    private MessagePacketConverter() {
    }

    public static IMMessageImpl fromPacket(PacketBody body, boolean read, boolean roaming) {
        return MessageConverter.toMessage(body, read, roaming);
    }
}
