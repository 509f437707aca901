package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.stream.PacketException;

import java.nio.ByteBuffer;

/**
 * Turns requests into wire packets and read bytes into frames for one link (TCP or QUIC); the
 * pipeline's encoder and decoder call it.
 */
public interface PacketChannel {

    Packet encode(BaseRequest.EncodedPacket packet);

    /** The next whole frame at the buffer's position, or null while it is incomplete. */
    BaseResponse.RawFrame decode(ByteBuffer buffer) throws PacketException;

    /** Drops a partly read frame. */
    void reset();

    void onDecodeError(ByteBuffer buffer, int channelId, int serviceId, String desc);

    /** Same as decode. */
    default BaseResponse.RawFrame decodeFrame(ByteBuffer buffer) throws PacketException {
        return decode(buffer);
    }

    /** The link closed: a partly read frame is dropped. */
    default void onClose() {
        reset();
    }
}
