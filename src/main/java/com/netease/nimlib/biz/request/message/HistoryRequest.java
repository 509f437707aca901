package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

/**
 * Cloud history of one session (0x07 0x06; the reply is SessionListResponse / HistoryResponse,
 * handled by HistoryQueryHandler). The body is laid out as a guess: session id, from, to, anchor
 * server id, limit, reverse, then the message types (count and values) when some are given.
 */
public class HistoryRequest extends BaseRequest {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long fromTime;
    private final long toTime;
    private final long anchorServerId;
    private final int limit;
    private final boolean reverse;
    private final boolean persistent;
    private final MsgTypeEnum[] msgTypes;
    private final boolean needUnreadCount;
    private final IMMessageFilter messageFilter;
    /** Messages deleted here (a delete tag) are left out of what is saved. */
    private final boolean persistClear;

    public HistoryRequest(String sessionId, SessionTypeEnum sessionType, long fromTime, long toTime, long anchorServerId,
                          int limit, boolean reverse, boolean persistent, MsgTypeEnum[] msgTypes, boolean needUnreadCount,
                          IMMessageFilter messageFilter, boolean persistClear) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.anchorServerId = anchorServerId;
        this.limit = limit;
        this.reverse = reverse;
        this.persistent = persistent;
        this.msgTypes = msgTypes;
        this.needUnreadCount = needUnreadCount;
        this.messageFilter = messageFilter;
        this.persistClear = persistClear;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putString(sessionId);
        packet.putLong(fromTime);
        packet.putLong(toTime);
        packet.putLong(anchorServerId);
        packet.putInt(limit);
        packet.put(reverse);
        if (msgTypes != null && msgTypes.length > 0) {
            packet.putSize(msgTypes.length);
            for (MsgTypeEnum type : msgTypes) {
                packet.putLong(type.getValue());
            }
        }
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 6;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public long getAnchorServerId() {
        return anchorServerId;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isReverse() {
        return reverse;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public MsgTypeEnum[] getMsgTypes() {
        return msgTypes;
    }

    public boolean needUnreadCount() {
        return needUnreadCount;
    }

    public IMMessageFilter getMessageFilter() {
        return messageFilter;
    }

    /** Whether locally deleted messages are kept out of what is saved (ChunkedMessageBuilder.buildList). */
    public boolean getChunkOption() {
        return persistClear;
    }

    /** What the caller attached to the request (the transaction waiting on it). */
    public Object getAttachment() {
        return getExtra();
    }
}
