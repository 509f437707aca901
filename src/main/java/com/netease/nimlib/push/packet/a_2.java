package com.netease.nimlib.push.packet;

/**
 * The IM SDK's packet header under its short name, as unnamed.LogPacketHelper reads a packet's
 * service id by it (i()); implemented by {@link PacketHeader}.
 */
public interface a_2 {
    byte i();
}
