/*
 * Abstract base for outgoing requests: each subclass supplies a service id, a command id and
 * buildPacket, while the base keeps the sequence number, a cancelled flag and an extra object the
 * caller attaches. The header is built lazily from the two ids on the first call to getPacket and
 * then reused, so getPacketHeader, getFlag and later calls all see the same header object.
 * EncodedPacket pairs a header with a byte buffer.
 */
package com.netease.nimlib.biz.request;

import app.text.AppUtils;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;

import java.nio.ByteBuffer;

/**
 * 域网络请求抽象
 */
public abstract class BaseRequest {
    private int sequence;
    private PacketHeader packet;
    private boolean cancelled;
    private Object extra;

    public abstract Packet buildPacket();

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    /**
     * Stays 0 until the sender sets it.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** The second id byte of the request's header, which a response's packet flag is matched with. */
    public byte getFlag() {
        return getPacket().getServiceId();
    }

    public int getSequence() {
        return sequence;
    }

    /** What the caller attached to the request (getExtra: the API call's transaction). */
    public Object getTag() {
        return getExtra();
    }

    public PacketHeader getPacketHeader() {
        return getPacket();
    }

    /**
     * Built on the first call from the subclass's ids and cached; later calls return the same
     * object even if the ids would now differ.
     */
    public PacketHeader getPacket() {
        if (packet == null) {
            packet = new PacketHeader(getServiceId(), getCommandId());
        }
        return packet;
    }

    @Override
    public String toString() {
        return AppUtils.decode("Req$ues%t [&SID' ") + (int) getServiceId() + AppUtils.decode(" , $CID% ") + (int) getCommandId() + AppUtils.decode("]");
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 携带任意的外部信息
     */
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Plain holder with public mutable fields; it does no encoding itself.
     */
    public static class EncodedPacket {
        public PacketHeader header;
        public ByteBuffer buffer;

        public EncodedPacket(PacketHeader header, ByteBuffer buffer) {
            this.header = header;
            this.buffer = buffer;
        }
    }
}
