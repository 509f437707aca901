package com.netease.nimlib.biz.response.notify;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A session's history cleared up to a time by another client (0x07, command 51; the ids are a guess): one body.
 */
@Command(service = 7, command = "51")
public class DeleteSessionMsgNotify extends BaseResponse {
    private PacketBody msg;

    public PacketBody getMsg() {
        return msg;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        msg = PacketCodec.readBody(reader);
        return null;
    }
}
