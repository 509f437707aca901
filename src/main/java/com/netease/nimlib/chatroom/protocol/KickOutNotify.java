package com.netease.nimlib.chatroom.protocol;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** The server removed this member from a room: the reason (tag 1) and the extension (tag 2). */
public class KickOutNotify extends BaseResponse {
    private int reason;
    private String extension;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        PacketBody body = PacketCodec.readBody(reader);
        reason = body.getInteger(1);
        extension = body.getString(2);
        return null;
    }

    public PacketHeader getHeader() {
        return getPacket();
    }

    public int getReason() {
        return reason;
    }

    public String getExtension() {
        return extension;
    }
}
