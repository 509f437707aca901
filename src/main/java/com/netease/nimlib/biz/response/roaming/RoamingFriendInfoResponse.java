package com.netease.nimlib.biz.response.roaming;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A friend's info changed elsewhere, synced (0x03 0x0d, a guess): the friend's body, then the
 * friend-info time.
 */
@Command(service = 3, command = "13")
public class RoamingFriendInfoResponse extends BaseResponse {
    private PacketBody friendInfo;
    private long time;

    public PacketBody getFriendInfo() {
        return friendInfo;
    }

    public long getTime() {
        return time;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        friendInfo = PacketCodec.readBody(reader);
        time = reader.readLong();
        return null;
    }
}
