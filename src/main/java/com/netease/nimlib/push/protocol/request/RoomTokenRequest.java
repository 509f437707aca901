package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/** Asks the IM server for the link addresses of a room; the body is the room id. */
public class RoomTokenRequest extends BaseRequest {
    /** Chat-room service. */
    public static final byte SERVICE_ID = 13;
    /** Link-address command of this client. */
    public static final byte COMMAND_ID = 1;

    private final String roomId;

    public RoomTokenRequest(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public Packet buildPacket() {
        return new Packet().put(roomId);
    }

    @Override
    public byte getServiceId() {
        return SERVICE_ID;
    }

    @Override
    public byte getCommandId() {
        return COMMAND_ID;
    }
}
