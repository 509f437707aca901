package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.stream.PacketWriter;

/** Builds a packet body: properties, strings, numbers and sizes in the reader's form. */
public class Packet extends PacketWriter {

    public Packet put(PacketBody body) {
        (body == null ? new PacketBody() : body).writeTo(this);
        return this;
    }

    public Packet putProperty(PacketBody body) {
        return put(body);
    }

    public Packet putString(String value) {
        return put(value);
    }

    public Packet putId(String id) {
        return put(id);
    }

    public Packet put(com.netease.nimlib.push.packet.marshal.Packet part) {
        part.writeTo(this);
        return this;
    }

    public Packet put(String value) {
        writeString(value);
        return this;
    }

    public Packet put(byte[] bytes) {
        writeBytes(bytes);
        return this;
    }

    public Packet put(byte value) {
        write(value);
        return this;
    }

    public Packet put(short value) {
        write(value);
        return this;
    }

    public Packet put(int value) {
        writeInt(value);
        return this;
    }

    public Packet put(long value) {
        writeLong(value);
        return this;
    }

    public Packet put(boolean value) {
        write((byte) (value ? 1 : 0));
        return this;
    }

    /** A count, as a varint. */
    public Packet putSize(int size) {
        writeLength(size);
        return this;
    }

    public Packet putInt(int value) {
        writeInt(value);
        return this;
    }

    public Packet putLong(long value) {
        writeLong(value);
        return this;
    }

    /** Appends a part (a header) as it writes itself. */
    public Packet append(com.netease.nimlib.push.packet.marshal.Packet part) {
        return put(part);
    }

    /** Appends bytes already packed (a body), as they are. */
    public Packet append(byte[] bytes) {
        writeRaw(bytes);
        return this;
    }

    /** The bytes written (build). */
    public byte[] getBody() {
        return build();
    }

    /** Same as build. */
    public byte[] toByteArray() {
        return build();
    }

    /** The bytes written, as a buffer positioned at 0 (getBuffer). */
    public java.nio.ByteBuffer toBuffer() {
        return getBuffer();
    }

    /** Same as toBuffer. */
    public java.nio.ByteBuffer getHeader() {
        return getBuffer();
    }
}
