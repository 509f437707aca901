/*
 * Decodes the server's handshake reply, service 1 command 1, into a version, a public key and a
 * CRC, read in that fixed order. The values are exposed through getters. decode logs the fields
 * when a header is attached and then returns null. EmbeddedPacketResponse, by contrast, returns a
 * reader over its inner packet.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@Command(service = 1, commands = "1")
public class HandshakeResponse extends BaseResponse {
    private long crc;
    private byte[] publicKey;
    private int version;

    public int getVersion() {
        return this.version;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        // Read order is the wire order: int, then byte array, then long. Swapping any two of these
        // reads would misread every field that follows.
        this.version = packetReader.readInt();
        this.publicKey = packetReader.readBytes();
        this.crc = packetReader.readLong();
        PacketHeader packet = getPacket();
        // Logging needs the header's service and command, so it is skipped when getPacket returns
        // null. The three fields are decoded either way.
        if (packet != null) {
            Logger.logPacket(LogPacketHelper.logAndGetByte("***$***%***&***' Ha(nds)hak*eRe+spo,nse- be.gin/ **0***1***2***3***4**", packet), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("cod$e =% ") + ((int) getStatusCode()));
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("ver$sio%n =& ") + this.version);
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("pub$lic%Key& = ") + this.publicKey);
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("crc$ = ") + this.crc);
            Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Ha(nds)hak*eRe+spo,nse- en.d */***0***1***2***3***"));
        }
        return null;
    }

    public byte[] getPublicKey() {
        return this.publicKey;
    }

    public long getCrc() {
        return this.crc;
    }
}
