/*
 * Builds the first packet of the connection handshake, service 1 command 1, holding a protocol
 * version and a public key. HandshakeResponse is registered for the same service and command and
 * decodes the reply into a version, a key and a CRC.
 */
package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

public class HandshakeRequest extends BaseRequest {
    private byte[] publicKey;
    private int version;

    public HandshakeRequest(int version, byte[] publicKey) {
        this.version = version;
        this.publicKey = publicKey;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Field order is the wire layout: the int version goes first, then the key bytes. The log
        // shows only the version, not the key.
        packet.put(this.version);
        packet.put(this.publicKey);
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Ha(nds)hak*eRe+que,st -beg.in /***0***1***2***3***4*"));
        Logger.logPacket(getServiceId(), getCommandId(), FragmentedMp4Factory.stripNoiseChars("ver$sio%n =& ") + this.version);
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Ha(nds)hak*eRe+que,st -end. **/***0***1***2***3**"));
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 1;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
