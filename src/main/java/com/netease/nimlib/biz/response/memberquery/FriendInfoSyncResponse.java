package com.netease.nimlib.biz.response.memberquery;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A friend's info updated on another client, synced (service 12, command 115, a guess): the body, then the time.
 */
@Command(service = 12, command = "115")
public class FriendInfoSyncResponse extends BaseResponse {
    private PacketBody info;
    private long time;

    public PacketBody getFriendInfo() {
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
