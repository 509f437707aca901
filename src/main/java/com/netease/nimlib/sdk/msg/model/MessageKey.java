package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** Identifies a message: session type, sender, receiver, time, server id and uuid. */
public class MessageKey implements Serializable {
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final String toAccount;
    private final long time;
    private final long serverId;
    private final String uuid;

    public MessageKey(SessionTypeEnum sessionType, String fromAccount, String toAccount, long time, long serverId, String uuid) {
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.time = time;
        this.serverId = serverId;
        this.uuid = uuid;
    }

    /** Reads the key in the message tags: session type 0, receiver 1, sender 2, time 7, uuid 11, server id 12. */
    public static MessageKey fromProperty(PacketBody body) {
        return new MessageKey(SessionTypeEnum.typeOfValue(body.getInteger(0)), body.getString(2), body.getString(1),
                body.getLong(7), body.getLong(12), body.getString(11));
    }

    /** The key in the message tags, as fromProperty reads it. */
    public PacketBody toProperty() {
        PacketBody body = new PacketBody();
        body.put(0, sessionType == null ? 0 : sessionType.getValue());
        body.put(1, toAccount);
        body.put(2, fromAccount);
        body.put(7, time);
        body.put(11, uuid);
        body.put(12, serverId);
        return body;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public long getTime() {
        return time;
    }

    public long getServerId() {
        return serverId;
    }

    public String getUuid() {
        return uuid;
    }
}
