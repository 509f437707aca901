package com.netease.nimlib.biz.response.memberquery;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The account's own info updated on another client, synced (service 3, command 109, a guess): the body, then the time.
 */
@Command(service = 3, command = "109")
public class SelfInfoSyncResponse extends BaseResponse {
    private PacketBody info;
    private long time;

    public PacketBody getSelfInfo() {
        return info;
    }

    public long getTime() {
        return time;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        info = PacketCodec.readBody(reader);
        time = reader.readLong();
        return null;
    }
}
