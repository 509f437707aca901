/*
 * Decodes a batch of pushed events: an optional count followed by that many bodies, each wrapped
 * in a ClientEvent, with the bodies also collected for logging. getEvents gives callers a fresh
 * list typed as Event, or null when nothing was decoded.
 */
package com.netease.nimlib.biz.e.event;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.event.ClientEvent;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogPacketHelper;

@Command(serviceId = 14, commandId = "9")
public class BatchPushEventResponse extends BaseResponse {

    /**
     * Stays null when the payload is empty or the count is zero or negative.
     */
    private List<ClientEvent> events;

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        List<PacketBody> packetBodyList = new ArrayList<>();
        // The count is read only when bytes remain, so an empty payload decodes to no events.
        if (packetReader.remaining() > 0) {
            int size = packetReader.readInt();
            // A count of zero or below skips allocation, so events stays null rather than empty.
            if (size > 0) {
                events = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    PacketBody packetBody = PacketCodec.decodeBody(packetReader);
                    packetBodyList.add(packetBody);
                    events.add(new ClientEvent(packetBody));
                }
            }
        }

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Ba(tch)Pus*hEv+ent,Res-pon.se /beg0in 1***2***3***4***5***6*", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("eve$nts"), packetBodyList);
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Ba(tch)Pus*hEv+ent,Res-pon.se /end0 **1***2***3***4***5**"));
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when no events were decoded. Otherwise it builds a new list
     * on each call, so changes to it do not reach the stored events.
     */
    public ArrayList<Event> getEvents() {
        if (events == null) {
            return null;
        }
        ArrayList<Event> eventArrayList = new ArrayList<>(events.size());
        // Each ClientEvent is added as an Event, keeping the wire order.
        for (Event event : events) {
            eventArrayList.add(event);
        }
        return eventArrayList;
    }
}
