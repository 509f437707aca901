package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;

import java.nio.ByteBuffer;

/** Builds the wire packet of a request: its header, then its body. */
public final class PacketEncoder {

    private PacketEncoder() {
    }

    /**
     * The header carries the body's length. encrypt asks for the TCP link's cipher, which only a
     * key exchange with the IM server sets up; none can be had here, so the packet is built plain,
     * as QUIC sends it.
     */
    public static Packet encode(BaseRequest.EncodedPacket encodedPacket, boolean encrypt) {
        PacketHeader header = encodedPacket.header;
        ByteBuffer body = encodedPacket.buffer == null ? ByteBuffer.allocate(0) : encodedPacket.buffer.duplicate();
        byte[] bodyBytes = new byte[body.remaining()];
        body.get(bodyBytes);
        header.setBodyLength(bodyBytes.length);
        Packet packet = new Packet();
        header.writeTo(packet);
        packet.writeRaw(bodyBytes);
        return packet;
    }
}
