/*
 * Decodes a single event body and keeps it for getResponse. When a header is attached, it logs a
 * begin line with the status code, then passes the channel, service, a label, the body and the end
 * marker text to FragmentedMp4Factory.logEvent.
 */
package com.netease.nimlib.biz.e.event;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@Command(serviceId = 14, commandId = "2")
public class PushEventResponse extends BaseResponse {

    private PacketBody response;

    public PacketBody getResponse() {
        return response;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        // Decoded before the header check, so the response is set whether or not a header is
        // attached.
        response = PacketCodec.decodeBody(packetReader);

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Pu(shE)ven*tRe+spo,nse- be.gin/ **0***1***2***3***4**", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            FragmentedMp4Factory.logEvent(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("pro$per%ty"), response, "***$***%***&***' Pu(shE)ven*tRe+spo,nse- en.d */***0***1***2***3***");
        }
        return null;
    }
}
