package com.netease.nimlib.chatroom;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * A request sent to one chat room: the wrapped request's ids, header and body, with the room id
 * set on its header.
 */
public class ChatRoomRequestWrapper extends BaseRequest {
    private final String roomId;
    private final BaseRequest request;

    public ChatRoomRequestWrapper(String roomId, BaseRequest request) {
        this.roomId = roomId;
        this.request = request;
        request.getPacket().setRoomId(roomId);
        setExtra(request.getExtra());
    }

    public String getRoomId() {
        return roomId;
    }

    public BaseRequest getRequest() {
        return request;
    }

    @Override
    public Packet buildPacket() {
        return request.buildPacket();
    }

    @Override
    public byte getServiceId() {
        return request.getServiceId();
    }

    @Override
    public byte getCommandId() {
        return request.getCommandId();
    }

    @Override
    public PacketHeader getPacket() {
        return request.getPacket();
    }
}
