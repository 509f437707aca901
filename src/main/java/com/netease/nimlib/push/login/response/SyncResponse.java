package com.netease.nimlib.push.login.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The end of the login sync (0x05 0x01, the reply to push.request.SyncRequest): the server time
 * the synced data stands at.
 */
@Command(service = 5, command = "1")
public class SyncResponse extends BaseResponse {
    private long syncTime;

    public long getSyncTime() {
        return syncTime;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        syncTime = reader.readLong();
        return null;
    }
}
