package com.netease.nimlib.biz.response;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The response base under the SDK's short name: the raw responses read their body in a(reader)
 * and reach their header and error code as j() and r().
 */
public abstract class a_2 extends BaseResponse {

    public abstract PacketReader a(PacketReader packetReader) throws Exception;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        return a(reader);
    }

    /** Same as getPacket. */
    public PacketHeader j() {
        return getPacket();
    }

    /** Same as getErrorCode. */
    public short r() {
        return getErrorCode();
    }
}
