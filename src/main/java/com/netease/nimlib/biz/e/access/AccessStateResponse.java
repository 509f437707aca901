/*
 * Decodes a response made of a count followed by that many packet bodies, and turns each body into
 * a SessionTarget that callers read through getAccessList after decode. The raw bodies also go
 * into a second list, which is used only to log them with the header and status code once decoding
 * is done.
 */
package com.netease.nimlib.biz.e.access;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.session.target.SessionTarget;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogPacketHelper;

@Command(serviceId = 7, commandId = "29")
public class AccessStateResponse extends BaseResponse {

    /**
     * Null until decode runs; after that it holds one target per body, in wire order.
     */
    List<SessionTarget> accessList;

    public List<SessionTarget> getAccessList() {
        return accessList;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        int responseSize = packetReader.readInt();
        // The count sets the list's starting capacity, so a zero count gives an empty list and a
        // negative one makes the ArrayList constructor throw.
        accessList = new ArrayList<>(responseSize);
        PacketBody packetBody;
        ArrayList<PacketBody> packetBodyArrayList = new ArrayList<>();
        for (int i = 0; i < responseSize; i++) {
            packetBody = new PacketBody();
            packetReader.readBody(packetBody);
            packetBodyArrayList.add(packetBody);
            accessList.add(SessionTarget.fromPacket(packetBody));
        }

        // Logging runs only when a header is attached, and after the loop so the full body list
        // can be logged.
        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Ac(kSe)ssi*onB+atc,hRo-ute.Pas/sTh0rou1ghR2esp3ons4e b5egi6n *7***8***9***:***;***", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("pro$per%tyL&ist"), packetBodyArrayList);
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Ac(kSe)ssi*onB+atc,hRo-ute.Pas/sTh0rou1ghR2esp3ons4e e5nd 6***7***8***9***:***;*"));
        }
        return null;
    }
}
