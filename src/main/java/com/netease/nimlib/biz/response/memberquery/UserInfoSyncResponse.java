package com.netease.nimlib.biz.response.memberquery;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A user's info, synced from another client (0x03 0x6e, a guess): the user's body.
 */
@Command(service = 3, command = "110")
public class UserInfoSyncResponse extends BaseResponse {
    private PacketBody userInfo;

    public PacketBody getUserInfo() {
        return userInfo;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        userInfo = PacketCodec.readBody(reader);
        return null;
    }
}
