package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** The room's CDN settings changed: one packet body. */
public class CdnNotifyResponse extends BaseResponse {
    private PacketBody body;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        body = PacketCodec.readBody(reader);
        return null;
    }

    public PacketBody getBody() {
        return body;
    }
}
