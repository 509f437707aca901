package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** The server's time of a quick comment it accepted (added or removed). */
public abstract class QuickCommentTimeReply extends BaseResponse {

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
