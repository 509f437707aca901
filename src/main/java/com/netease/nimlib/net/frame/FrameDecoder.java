/*
 * Reassembles a byte stream into frames. Each incoming ByteBuffer is joined to the unread bytes
 * left from earlier reads, the subclass's decode is called repeatedly through decodeAll to cut out
 * frames, and the frames go down the pipeline. Leftover bytes wait in pending between calls, and
 * lastReadTime lets RawFrame headers get receive and ack times. When the channel goes inactive,
 * the leftovers get a final decode before the event is passed on.
 */
package com.netease.nimlib.net.frame;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.net.channel.pipeline.ChannelHandlerBase;
import com.netease.nimlib.net.selector.ChannelHandlerAdapter;
import com.netease.nimlib.push.packet.PacketHeader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 拆包handler
 *
 */
public abstract class FrameDecoder extends ChannelHandlerAdapter {

    /**
     * Unread bytes in read mode, or null when none are left over.
     */
    private ByteBuffer pending;

    /**
     * 上一次读包的时间
     */
    private long lastReadTime;

    @Override
    public void channelRead(final Object msg) {
        //拆包
        if (msg instanceof ByteBuffer) {
            final long lastReadTime = SystemClock.elapsedRealtime();
            final List<Object> frames = new ArrayList<>();
            try {
                final ByteBuffer incoming = (ByteBuffer) msg;
                //接收此次的byte[]转为buffer后充满位数不超过capacity，默认设为limit=position，position=0开始读byte[]
                incoming.flip();
                if (pending == null) {
                    this.lastReadTime = lastReadTime;
                    // The caller's buffer is kept without copying, so it must not be reused after
                    // this call.
                    pending = incoming;
                } else {
                    // Both branches copy the unread bytes into a new buffer sized for them plus
                    // the incoming bytes. For example, 300 unread and 1024 incoming give a
                    // 1324-byte buffer, which the put and flip below fill exactly.
                    if (pending.capacity() - pending.limit() < incoming.remaining()) {
                        expandBuffer(handler, incoming.remaining());
                    } else {
                        final ByteBuffer pend = pending;
                        pending = ByteBuffer.allocate(pend.remaining() + incoming.remaining());
                        pending.put(pend);
                        pending.flip();
                    }
                    //在现有的数据之后写入最新读取的bytes[]
                    pending.position(pending.limit()).limit(pending.capacity());
                    pending.put(incoming);
                    pending.flip();
                }
                decodeAll(pending, frames);
            } catch (DecoderException e) {
                throw e;
            } catch (Throwable throwable) {
                throw new DecoderException(throwable);
            } finally {
                // Frames are passed on in finally, so frames decoded before a decoder exception
                // are still delivered before the exception propagates. Take a frame split across
                // reads at 100 ms and 130 ms: it gets receive 100 and ack 130, and later frames
                // from the 130 ms read get 130 for both.
                long frameTime = this.lastReadTime;
                if (pending != null && pending.remaining() <= 0) {
                    pending = null;
                    this.lastReadTime = 0;
                }
                int size = frames.size();
                for (int i = 0; i < size; i++) {
                    final Object frame = frames.get(i);
                    recordTiming(frame, frameTime, lastReadTime);
                    frameTime = i == 0 ? lastReadTime : frameTime;
                    super.channelRead(frame);
                }
                // Stays 0 if pending was emptied above; otherwise it becomes this read's time,
                // which the next call uses for its first frame.
                this.lastReadTime = this.lastReadTime <= 0 ? 0 : lastReadTime;
            }
        } else {
            super.channelRead(msg);
        }
    }

    public void decodeLast(ByteBuffer in, List<Object> out) throws Exception {
        decode(in, out);
    }

    @Override
    public void channelInactive() {
        final List<Object> frames = new ArrayList<>();
        try {
            // Leftovers go through decodeAll and then one decodeLast pass, or decodeLast gets an
            // empty buffer; frames are delivered before the inactive event.
            if (pending != null) {
                decodeAll(pending, frames);
                decodeLast(pending, frames);
            } else {
                decodeLast(ByteBuffer.allocate(0), frames);
            }
        } catch (DecoderException e) {
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        } finally {
            if (pending != null) {
                pending = null;
            }
            for (int i = 0, size = frames.size(); i < size; i++) {
                super.channelRead(frames.get(i));
            }
            super.channelInactive();
        }
    }

    @Override
    public void channelUnregistered() {
        super.channelUnregistered();
    }

    /**
     * 记录读包时间
     */
    private void recordTiming(Object packet, long recvTime, long ackTime) {
        if (!(packet instanceof BaseResponse.RawFrame)) {
            return;
        }
        BaseResponse.RawFrame rawFrame = (BaseResponse.RawFrame) packet;
        PacketHeader packetHeader = rawFrame.header;
        if (packetHeader != null) {
            packetHeader.setRecvTime(recvTime);
            rawFrame.header.setAckTime(ackTime);
        }
    }

    private void expandBuffer(ChannelHandlerBase handler, int l) {
        final ByteBuffer byteBuffer = pending;
        pending = ByteBuffer.allocate(byteBuffer.remaining() + l);
        pending.put(byteBuffer);
        pending.flip();
    }

    /**
     * Calls decode until the buffer is empty or a call neither consumes bytes nor emits a frame,
     * which means the frame is incomplete. Emitting without consuming throws, because looping
     * again would repeat it forever.
     */
    public void decodeAll(ByteBuffer in, List<Object> out) {
        try {
            int offset;
            while (in.remaining() > 0) {
                offset = out.size();
                int size = in.remaining();
                decode(in, out);
                if (offset != out.size()) {
                    if (size != in.remaining()) {
                        continue;
                    } else {
                        throw new DecoderException(getClass().getSimpleName() + AppUtils.stripNoiseChars(".de$cod%e()& di'd n(ot )rea*d a+nyt,hin-g b.ut /dec0ode1d a2 me3ssa4ge."));
                    }
                }
                if (size == in.remaining()) {
                    break;
                }
            }
        } catch (DecoderException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new DecoderException(throwable);
        }
    }

    public abstract void decode(ByteBuffer in, List<Object> out) throws Exception;
}
