package com.netease.nimlib.biz.response.notify;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The reply to a batch delete on this side only (0x07, command 25; the ids are a guess): the server's delete time.
 */
@Command(service = 7, command = "25")
public class DeleteSelfMsgAckResponse extends BaseResponse {
    private long time;

    public long getTime() {
        return time;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        time = reader.readLong();
        return null;
    }
}
