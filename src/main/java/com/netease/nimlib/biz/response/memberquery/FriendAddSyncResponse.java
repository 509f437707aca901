package com.netease.nimlib.biz.response.memberquery;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A friend added on another client, synced (service 12, command 103, a guess): the account, then the body of the operation.
 */
@Command(service = 12, command = "103")
public class FriendAddSyncResponse extends BaseResponse {
    private String account;
    private PacketBody info;

    public String getAccount() {
        return account;
    }

    public PacketBody getInfo() {
        return info;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        account = reader.readString();
        info = PacketCodec.readBody(reader);
        return null;
    }
}
