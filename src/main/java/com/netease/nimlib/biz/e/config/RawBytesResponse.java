package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.nio.ByteBuffer;

/**
 * A reply handed back to the high-availability storage plugin as the bytes of its body.
 */
public abstract class RawBytesResponse extends BaseResponse {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        ByteBuffer buffer = reader.getBuffer().duplicate();
        data = new byte[buffer.remaining()];
        buffer.get(data);
        return null;
    }
}
