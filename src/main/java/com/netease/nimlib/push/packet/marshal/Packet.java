package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.stream.PacketReader;
import com.netease.nimlib.push.packet.stream.PacketWriter;

/** A part of a packet that writes itself to a packet and reads itself back. */
public interface Packet {
    void writeTo(PacketWriter writer);

    void readFrom(PacketReader reader);
}
