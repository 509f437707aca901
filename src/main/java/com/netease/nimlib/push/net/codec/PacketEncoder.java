/*
 * Turns outgoing messages into buffers: each supported message is wrapped in an EncodedPacket,
 * encoded by the PacketChannel and returned as a ByteBuffer.
 */
package com.netease.nimlib.push.net.codec;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.net.channel.codec.CodecException;
import com.netease.nimlib.net.channel.codec.MessageEncoder;
import com.netease.nimlib.push.net.PacketChannel;

import java.nio.ByteBuffer;

public class PacketEncoder extends MessageEncoder<Object> {
    PacketChannel connection;

    public PacketEncoder(PacketChannel sender) {
        super(Object.class);
        this.connection = sender;
    }

    @Override
    public ByteBuffer encode(Object msg) throws Exception {
        if (msg instanceof BaseRequest) {
            BaseRequest baseRequest = (BaseRequest) msg;
            // A BaseRequest pairs its packet with the header of a freshly built packet, while a
            // ChunkedPacket uses its own packet and payload.
            return connection.encode(new BaseRequest.EncodedPacket(baseRequest.getPacket(), baseRequest.buildPacket().getHeader())).toBuffer();
        } else if (msg instanceof ChunkedPacket) {
            ChunkedPacket chunkedPacket = (ChunkedPacket) msg;
            return connection.encode(new BaseRequest.EncodedPacket(chunkedPacket.toPacket(), chunkedPacket.getPayload())).toBuffer();
        } else {
            // Any other type reaches this branch, and so does null; for null, getClass throws
            // NullPointerException before the CodecException is built.
            throw new CodecException(AppUtils.decode("uns$upp%ort& re'que(st )typ*e: ").concat(msg.getClass().getName()));
        }
    }
}
