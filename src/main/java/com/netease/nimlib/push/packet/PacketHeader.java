package com.netease.nimlib.push.packet;

import app.camera.impl.FieldAppender;

import format.StringFormatter;

import suffix.SuffixAppender;

import app.text.AppUtils;

import com.netease.nimlib.push.packet.marshal.Packet;
import com.netease.nimlib.push.packet.stream.PacketReader;
import com.netease.nimlib.push.packet.stream.PacketWriter;

/**
 * Flags bit 0 marks an ack and bit 1 marks that a tag follows. Without bit 1 the tag is neither
 * written nor read.
 */
public class PacketHeader implements Packet, a_2 {
    private byte channelId;
    private byte serviceId;
    private short reserved;
    private byte flags;
    private int bodyLength;
    private short tag;
    private String extraInfo;
    private long sendTime;
    private long recvTime;
    private long ackTime;
    private String roomId;
    private Object extra;
    private String traceId;

    public PacketHeader() {
        // Tag defaults to 200, but it only goes on the wire once the tag flag is set.
        tag = 200;
        bodyLength = 0;
    }

    public PacketHeader(byte b, byte b2) {
        this.channelId = b;
        this.serviceId = b2;
        tag = 200;
        bodyLength = 0;
    }

    public int getHeaderSize() {
        // The two extra bytes are the optional short tag.
        return hasTagFlag() ? 7 : 5;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decode("Pac$ket%Hea&der' [S(ID "));
        FieldAppender.append(sb, this.channelId, " , $CID% ");
        FieldAppender.append(sb, this.serviceId, " , $SER% ");
        FieldAppender.append(sb, this.reserved, " , $RES% ");
        FieldAppender.append(sb, this.tag, " , $TAG% ");
        return SuffixAppender.append("]", StringFormatter.format(sb.append(this.flags).append(AppUtils.decode(" , $LEN% ")).append(getBodyLength()).toString()));
    }

    /**
     * Only tag, flags and body length are reset. Ids, reserved, extra info and times are kept.
     */
    public void reset() {
        tag = 200;
        flags = 0;
        bodyLength = 0;
    }

    public PacketHeader copy() {
        PacketHeader packetHeader = new PacketHeader();
        packetHeader.channelId = channelId;
        packetHeader.serviceId = serviceId;
        packetHeader.reserved = reserved;
        packetHeader.flags = flags;
        packetHeader.bodyLength = bodyLength;
        packetHeader.tag = tag;
        packetHeader.extraInfo = extraInfo;
        packetHeader.sendTime = sendTime;
        packetHeader.recvTime = recvTime;
        packetHeader.ackTime = ackTime;
        packetHeader.roomId = roomId;
        return packetHeader;
    }

    public boolean hasTagFlag() {
        return (flags & 2) != 0;
    }

    public boolean hasAckFlag() {
        return (flags & 1) != 0;
    }

    public byte getChannelId() {
        return channelId;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public short getReserved() {
        return reserved;
    }

    public byte getFlags() {
        return flags;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public short getTag() {
        return tag;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /** The time the packet carries from its sender (its send time). */
    public long getTimestamp() {
        return sendTime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getRecvTime() {
        return recvTime;
    }

    public long getAckTime() {
        return ackTime;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    /**
     * Setting a tag also sets its flag, so the tag is serialized.
     */
    public void setTag(short tag) {
        this.tag = tag;
        setTagFlag();
    }

    /** Same as setTag (the login manager's short name for a reply's status). */
    public void b(short status) {
        setTag(status);
    }

    /** The status of the reply this header carries (its tag, as getTag reads it). */
    public void setStatus(short status) {
        setTag(status);
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setRecvTime(long recvTime) {
        this.recvTime = recvTime;
    }

    public void setAckTime(long ackTime) {
        this.ackTime = ackTime;
    }

    /** Sets the flags byte (an embedded packet's marker). */
    public void setFlag(short flag) {
        this.flags = (byte) flag;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }

    public void setAckFlag() {
        flags |= 1;
    }

    public void clearAckFlag() {
        // -2 is ~1, so only the ack bit is cleared.
        flags &= -2;
    }

    public void setTagFlag() {
        flags |= 2;
    }

    /**
     * The field order must match writeTo exactly. When the tag flag is absent the tag keeps its
     * existing value, 200 by default.
     */
    @Override
    public void readFrom(PacketReader packetReader) {
        bodyLength = packetReader.readInt();
        channelId = packetReader.readByte();
        serviceId = packetReader.readByte();
        reserved = packetReader.readShort();
        flags = packetReader.readByte();
        if (hasTagFlag()) {
            tag = packetReader.readShort();
        }
    }

    @Override
    public void writeTo(PacketWriter packet) {
        packet.writeInt(bodyLength);
        packet.write(channelId);
        packet.write(serviceId);
        packet.write(reserved);
        packet.write(flags);

        if (hasTagFlag()) {
            packet.write(tag);
        }
    }

    // The second id byte (the one getServiceId gives) is the command id.
    public byte getCommandId() {
        return serviceId;
    }

    public byte getCommand() {
        return serviceId;
    }

    // The short after the ids numbers the request; its response carries it back.
    public short getSequence() {
        return reserved;
    }

    public short getSerialId() {
        return reserved;
    }

    /** The packet's id for receive tracking: its serial id. */
    public long getPacketId() {
        return getSerialId();
    }

    public void setSerialId(short serialId) {
        setReserved(serialId);
    }

    /** The id a request is traced by in the business reports. */
    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /** Whatever the sender keeps with the request (a chat room's request context). */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    // The optional short after the flags carries a response's status code.
    public void setResCode(short code) {
        setTag(code);
    }

    // Chat-room frames carry the room they belong to.
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /** The service id (getChannelId), as the send-event report groups packets. */
    public byte getGroupId() {
        return getChannelId();
    }

    /** The command id (getCommandId), as the send-event report types packets. */
    public byte getTypeId() {
        return getCommandId();
    }

    /** Same as getChannelId (the service id the raw responses log). */
    public byte i() {
        return getChannelId();
    }

    /** Same as getCommandId. */
    public byte j() {
        return getCommandId();
    }
}
