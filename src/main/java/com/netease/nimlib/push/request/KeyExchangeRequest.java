/*
 * Builds the service 1 command 5 request, which sends a tagged property body followed by packed
 * key bytes. The reply to this command is read by NegotiateResponse.parseAsymmetric.
 */
package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;
import unnamed.RequestLogHelper;

public class KeyExchangeRequest extends BaseRequest {
    private PacketBody body;
    private byte[] payload;

    public KeyExchangeRequest(PacketBody packetBody, byte[] packedKeys) {
        this.body = packetBody;
        this.payload = packedKeys;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The tagged body goes first and the raw key bytes follow it. Only the body is handed to
        // RequestLogHelper, so the payload bytes never reach the log.
        packet.put(this.body);
        packet.put(this.payload);
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Ne(got)iat*eTr+ans,por-tRe.que/st 0beg1in 2***3***4***5***6***7*"));
        RequestLogHelper.logBody(getServiceId(), getCommandId(), FragmentedMp4Factory.stripNoiseChars("pro$per%ty"), this.body,
                "***$***%***&***' Ne(got)iat*eTr+ans,por-tRe.que/st 0end1 **2***3***4***5***6**");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 1;
    }

    @Override
    public byte getCommandId() {
        return 5;
    }
}
