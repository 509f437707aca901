package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.nio.ByteBuffer;

/** Reads packet frames: the length prefix, the header, and property bodies. */
public class PacketReader extends com.netease.nimlib.push.packet.stream.PacketReader {

    public PacketReader(byte[] bytes) {
        super(bytes);
    }

    public PacketReader(ByteBuffer buffer) {
        super(buffer);
    }

    /** Skips the frame's length prefix. */
    public void skipPrefix() {
        readLength();
    }

    public void readHeader(PacketHeader header) {
        header.readFrom(this);
    }

    /** Reads a property into body, adding to what it holds. */
    public void readBody(PacketBody body) {
        body.readFrom(this);
    }

    public void read(PacketBody body) {
        body.readFrom(this);
    }

    public void read(PacketHeader header) {
        header.readFrom(this);
    }

    // The SDK's raw responses read under its short names.

    /** Same as available. */
    public int a() {
        return available();
    }

    /** Same as readLength (a count). */
    public int g() {
        return readLength();
    }

    /** Same as readLong. */
    public long h() {
        return readLong();
    }

    /** Same as readString. */
    public String i() {
        return readString();
    }

    /** Same as readBoolean. */
    public boolean k() {
        return readBoolean();
    }
}
