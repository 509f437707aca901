package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import java.nio.ByteBuffer;

/**
 * Byte copies between buffers at absolute offsets: neither buffer's position or limit changes.
 */
public final class ByteBufferHelper {

    private ByteBufferHelper() {
    }

    /** Copies {@code length} bytes from {@code src} at {@code srcOffset} to {@code dst} at {@code dstOffset}. */
    public static void copyBuffer(ByteBuffer src, int srcOffset, ByteBuffer dst, int dstOffset, int length) {
        if (length <= 0) {
            return;
        }
        ByteBuffer from = src.duplicate();
        from.limit(srcOffset + length).position(srcOffset);
        ByteBuffer to = dst.duplicate();
        to.limit(dstOffset + length).position(dstOffset);
        to.put(from);
    }

    /**
     * Moves {@code length} bytes inside {@code buffer} from {@code from} to {@code to}; the two
     * ranges may overlap.
     */
    public static void moveBuffer(ByteBuffer buffer, int from, int to, int length) {
        if (length <= 0 || from == to) {
            return;
        }
        byte[] bytes = new byte[length];
        ByteBuffer source = buffer.duplicate();
        source.limit(from + length).position(from);
        source.get(bytes);
        ByteBuffer target = buffer.duplicate();
        target.limit(to + length).position(to);
        target.put(bytes);
    }

    /** Sets {@code length} bytes of {@code buffer} from {@code offset} to zero. */
    public static void zeroBuffer(ByteBuffer buffer, int offset, int length) {
        for (int i = 0; i < length; i++) {
            buffer.put(offset + i, (byte) 0);
        }
    }
}
