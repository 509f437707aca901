package com.netease.nimlib.push.net.debug;

/** The bytes of one socket read, kept for packet tracing. */
public class RawPacket {

    private final byte[] data;

    /** Copies the first length bytes of the read buffer. */
    public RawPacket(byte[] buffer, int length) {
        data = new byte[length];
        System.arraycopy(buffer, 0, data, 0, length);
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return data.length;
    }
}
