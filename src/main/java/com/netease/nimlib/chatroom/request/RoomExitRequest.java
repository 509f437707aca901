package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/** Leaving the current room of its link: the chat-room service, an empty body. */
public class RoomExitRequest extends BaseRequest {
    /** Chat-room service, as the other room requests. */
    public static final byte SERVICE_ID = 13;
    /** Leave command of this client. */
    public static final byte COMMAND_ID = 3;

    @Override
    public Packet buildPacket() {
        return new Packet();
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
