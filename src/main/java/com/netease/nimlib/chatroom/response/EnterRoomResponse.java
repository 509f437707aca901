package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** Answer to entering a room (service 13, command 2): the room, this member, and the CDN settings. */
@Command(service = 13, commands = "2")
public class EnterRoomResponse extends BaseResponse {
    private PacketBody roomInfo;
    private PacketBody member;
    private PacketBody cdnInfo;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        roomInfo = PacketCodec.readBody(reader);
        member = PacketCodec.readBody(reader);
        if (reader.available() > 0) {
            cdnInfo = PacketCodec.readBody(reader);
        }
        return null;
    }

    public PacketHeader getHeader() {
        return getPacket();
    }

    public PacketBody getRoomInfo() {
        return roomInfo;
    }

    public PacketBody getMember() {
        return member;
    }

    /** The CDN settings; null when the answer has none. */
    public PacketBody getCdnInfo() {
        return cdnInfo;
    }
}
