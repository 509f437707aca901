package com.netease.nimlib.push.packet.stream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes the SDK's binary packets in the form PacketReader reads: little-endian numbers, lengths
 * as unsigned varints, strings and byte arrays as a length then their bytes. The buffer grows as
 * needed.
 */
public class PacketWriter {
    private ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);

    public void write(byte value) {
        ensure(1);
        buffer.put(value);
    }

    public void write(short value) {
        ensure(2);
        buffer.putShort(value);
    }

    public void writeInt(int value) {
        ensure(4);
        buffer.putInt(value);
    }

    public void writeLong(long value) {
        ensure(8);
        buffer.putLong(value);
    }

    public void writeLength(int length) {
        int value = length;
        while ((value & ~0x7f) != 0) {
            write((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public void writeBytes(byte[] bytes) {
        writeLength(bytes.length);
        writeRaw(bytes);
    }

    public void writeString(String value) {
        writeBytes((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
    }

    /** Bytes as they are, without a length. */
    public void writeRaw(byte[] bytes) {
        ensure(bytes.length);
        buffer.put(bytes);
    }

    public int size() {
        return buffer.position();
    }

    /** The bytes written so far, as a buffer positioned at 0 and limited to them. */
    public ByteBuffer getBuffer() {
        ByteBuffer copy = ByteBuffer.allocate(buffer.position()).order(ByteOrder.LITTLE_ENDIAN);
        copy.put(buffer.array(), 0, buffer.position());
        copy.flip();
        return copy;
    }

    public byte[] build() {
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }

    private void ensure(int extra) {
        if (buffer.remaining() >= extra) {
            return;
        }
        int capacity = Math.max(buffer.capacity() * 2, buffer.position() + extra);
        ByteBuffer bigger = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
        buffer.flip();
        bigger.put(buffer);
        buffer = bigger;
    }
}
