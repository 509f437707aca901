/*
 * Unwraps service 4 replies (commands 1, 2, 10 and 11) that carry another packet inside them.
 * decode reads a CRC and an inner header, then sets the inner header's flag according to the outer
 * command. It returns a fresh reader over the inner header plus the remaining bytes, so that inner
 * packet can be decoded like one that arrived on its own.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.FragmentedMp4Factory;

@Command(service = 4, commands = { "1", "2", "10", "11" })
public class EmbeddedPacketResponse extends BaseResponse {
    // The long read from the outer packet ahead of the inner header.
    private long crc;
    private PacketHeader embeddedPacket;

    public long getCrc() {
        return this.crc;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        this.crc = packetReader.readLong();
        (this.embeddedPacket = new PacketHeader()).readFrom(packetReader);
        // Outer command 2 sets the inner flag to 0, and commands 1, 10 and 11 set it to 1. For
        // example, an outer command 10 yields flag 1.
        if (this.packet.getCommandId() == 2) {
            this.embeddedPacket.setFlag((short) 0);
        } else {
            this.embeddedPacket.setFlag((short) 1);
        }
        // Inner packets for service 13 go to the verbose log; every other service goes to the info
        // log.
        if (this.embeddedPacket.getServiceId() == 13) {
            Logger.logVerbose(FragmentedMp4Factory.stripNoiseChars("emb$edd%ed &pac'ket(: ") + this.embeddedPacket);
        } else {
            Logger.logInfo(FragmentedMp4Factory.stripNoiseChars("emb$edd%ed &pac'ket(: ") + this.embeddedPacket);
        }
        // Re-pack the embedded header with the remaining bytes so it can be read as a standalone packet
        Packet repacked = new Packet();
        repacked.put(this.embeddedPacket);
        // readRemaining consumes the rest of the outer reader, so all later reading happens on the
        // returned reader.
        repacked.put(packetReader.readRemaining());
        return new PacketReader(repacked.build());
    }

    public PacketHeader getEmbeddedPacket() {
        return this.embeddedPacket;
    }
}
