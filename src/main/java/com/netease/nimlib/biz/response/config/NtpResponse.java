package com.netease.nimlib.biz.response.config;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** The server's time (ms) answering the NTP sync's request (0x06 0x17). */
@Command(serviceId = 6, commandId = "23")
public class NtpResponse extends BaseResponse {

    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        serverTime = reader.readLong();
        return null;
    }
}
