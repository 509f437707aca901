package com.netease.nimlib.biz.response.roaming;

import com.netease.nimlib.biz.RecentSessionInfo;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * Another client's last session, synced (0x03 0x07, a guess): the session's body, then the time.
 */
@Command(service = 3, command = "7")
public class LastSessionSyncResponse extends BaseResponse {
    private RecentSessionInfo session;
    private long time;

    public RecentSessionInfo getSession() {
        return session;
    }

    public long getTime() {
        return time;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        session = RecentSessionInfo.fromBody(PacketCodec.readBody(reader));
        time = reader.readLong();
        return null;
    }
}
