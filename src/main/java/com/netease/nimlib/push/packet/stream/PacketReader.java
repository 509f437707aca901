package com.netease.nimlib.push.packet.stream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the SDK's binary packets: little-endian numbers, lengths as unsigned varints, strings and
 * byte arrays as a length then their bytes. Reading past the end throws PacketException.
 */
public class PacketReader {
    protected final ByteBuffer buffer;

    public PacketReader(byte[] bytes) {
        this(ByteBuffer.wrap(bytes));
    }

    public PacketReader(ByteBuffer buffer) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int remaining() {
        return buffer.remaining();
    }

    public int available() {
        return buffer.remaining();
    }

    public byte readByte() {
        need(1);
        return buffer.get();
    }

    public short readShort() {
        need(2);
        return buffer.getShort();
    }

    public int readInt() {
        need(4);
        return buffer.getInt();
    }

    public long readLong() {
        need(8);
        return buffer.getLong();
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    /** An unsigned varint: seven bits a byte, low bits first. */
    public int readLength() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new PacketException("varint too long");
    }

    public byte[] readBytes() {
        int length = readLength();
        need(length);
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** All bytes not read yet. */
    public byte[] readRemaining() {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    protected void need(int count) {
        if (count < 0 || buffer.remaining() < count) {
            throw new PacketException("packet too short: need " + count + ", have " + buffer.remaining());
        }
    }
}
