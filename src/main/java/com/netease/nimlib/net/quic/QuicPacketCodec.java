/*
 * Splits bytes received over QUIC into length-prefixed frames, parses each frame into a header and
 * a body reader, and encodes outgoing requests through PacketEncoder. FrameDecoder keeps
 * partial-frame state from FrameParser between calls, so decode can be called again as more data
 * arrives and returns null until a whole frame is buffered. reset discards that partial state.
 */
package com.netease.nimlib.net.quic;

import analytics.params.ComposeMeasureHelper;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.push.net.FrameParser;
import com.netease.nimlib.push.net.PacketChannel;
import com.netease.nimlib.push.net.PacketEncoder;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.stream.PacketException;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PayloadUnpacker;

import java.nio.ByteBuffer;

public class QuicPacketCodec implements PacketChannel {
    private final FrameDecoder decoder = new FrameDecoder();
    private final PacketSender sender = new PacketSender();

    public static class PacketSender {
        private PacketSender() {
        }

        /**
         * Encodes first, then logs the request header at verbose level; the encoded packet is
         * returned unchanged.
         */
        public Packet send(BaseRequest.EncodedPacket encodedPacket) {
            Packet packet = PacketEncoder.encode(encodedPacket, false);
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("sen$d "));
            sb.append(encodedPacket.header);
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cPa%cka&geP'ack(er"), sb.toString());
            return packet;
        }
    }

    public static class FrameDecoder extends FrameParser {
        public byte[] decode(ByteBuffer byteBuffer) {
            return decodeFrame(byteBuffer);
        }

        /**
         * A frame is the 4 prefix bytes followed by the rest of the frame. The total frame size is
         * the size of the encoded length field plus the decoded length. For example, if the
         * decoded length is 100 and its encoding takes 2 bytes, frameSize is 102. The 4 bytes
         * already read count toward that size, so 98 more bytes must be available, and the result
         * holds all 102 bytes with the prefix copied first.
         */
        public byte[] decodeFrame(ByteBuffer byteBuffer) {
            // Read the 4-byte prefix once per frame and derive the full frame size from it
            if (this.frameSize <= 0) {
                // With fewer than 4 bytes nothing is consumed, and the caller retries once more
                // data has arrived.
                if (byteBuffer.remaining() < 4) {
                    return null;
                }
                byteBuffer.get(this.headBytes);
                this.length = PacketCodec.decodeLength(this.headBytes);
                this.lengthFieldSize = PacketCodec.encodeLength(this.length).length;
                this.frameSize = this.lengthFieldSize + this.length;
            }
            LogManager.LogProxy.logInfo(AppUtils.stripNoiseChars("cor$e"), String.format(AppUtils.stripNoiseChars("rec$eiv%ed &pac'ket(Siz)e: *%d,+ re,ada-ble.Byt/es:0 %d"), Integer.valueOf(this.frameSize), Integer.valueOf(byteBuffer.remaining())));
            // If the body is incomplete, nothing further is consumed and the stored prefix and
            // sizes wait for the next call.
            if (byteBuffer.remaining() < this.frameSize - 4) {
                return null;
            }
            byte[] bytes = new byte[this.lengthFieldSize + this.length];
            System.arraycopy(this.headBytes, 0, bytes, 0, 4);
            byteBuffer.get(bytes, 4, this.frameSize - 4);
            // Clears the per-frame state after a complete frame, so the next call starts by
            // reading a fresh prefix.
            reset();
            return bytes;
        }
    }

    @Override
    public BaseResponse.RawFrame decode(ByteBuffer byteBuffer) throws PacketException {
        byte[] frame = this.decoder.decode(byteBuffer);
        if (frame == null) {
            return null;
        }
        BaseResponse.RawFrame rawFrame = decodePacket(frame);
        // The frame's bytes have already been taken from the buffer here, so a negative reserved
        // or flags value raises PacketException rather than leaving the data for a retry.
        if (rawFrame.header.getReserved() >= 0 && rawFrame.header.getFlags() >= 0) {
            return rawFrame;
        }
        throw new PacketException(AppUtils.stripNoiseChars("inv$ali%d h&ead'ers(, c)onn*ect+ion, ma-y b.e c/orr0upt1ed"));
    }

    private BaseResponse.RawFrame decodePacket(byte[] bytes) {
        PacketReader packetReader = new PacketReader(bytes);
        PacketHeader packetHeader = new PacketHeader();
        packetReader.readHeader(packetHeader);
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("rec$eiv%ed "));
        sb.append(packetHeader);
        LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cPa%cka&geP'ack(er"), sb.toString());
        // When this flag is set, the body is replaced by a reader over PayloadUnpacker's output
        // and the flag is cleared, so later handlers see a plain header.
        if (packetHeader.hasAckFlag()) {
            packetReader = new PacketReader(PayloadUnpacker.unpack(packetReader));
            packetHeader.clearAckFlag();
        }
        BaseResponse.RawFrame rawFrame = new BaseResponse.RawFrame();
        rawFrame.header = packetHeader;
        rawFrame.body = packetReader;
        return rawFrame;
    }

    @Override
    public void reset() {
        FrameParser parser = this.decoder;
        if (parser != null) {
            parser.reset();
        }
    }

    @Override
    public Packet encode(BaseRequest.EncodedPacket encodedPacket) {
        return this.sender.send(encodedPacket);
    }

    @Override
    public void onDecodeError(ByteBuffer byteBuffer, int i2, int i3, String str) {
        String tag = AppUtils.stripNoiseChars("Qui$cPa%cka&geP'ack(er");
        StringBuilder sb = new StringBuilder();
        ComposeMeasureHelper.appendTwoIntsTranslated("on $dec%ode& ex'cep(tio)n,s*id=", sb, i2, ", c$id=", i3);
        LogManager.LogProxy.logDebug(tag, sb.append(AppUtils.stripNoiseChars(", d$esc%=")).append(str).toString());
    }
}
