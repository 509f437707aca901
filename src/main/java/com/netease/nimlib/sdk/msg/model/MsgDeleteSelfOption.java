/*
 * Decodes a delete-for-self notice from a tagged packet body into final fields that the getters
 * return unchanged. The constructor is the only place values are set, so what a caller sees is
 * exactly what the body held at those tags when the object was built. Nothing here can change an
 * instance afterwards.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A message deleted for this account only: which message, by whom, and when. */
public class MsgDeleteSelfOption implements Serializable {
    private final SessionTypeEnum type;
    private final String sessionId;
    private final String from;
    private final String deleteMsgClientId;
    private final String deleteMsgServerId;
    private final long deleteMsgCreateTime;
    /**
     * Two separate times are kept: deleteMsgCreateTime is read from tag 7 and time from tag 13, so
     * the message's own time and the delete time can be compared.
     */
    private final long time;
    private final String ext;

    /**
     * Reads session type (0), session id (1), sender (2), message time (7), client id (11), server
     * id (12), delete time (13) and extension (14).
     */
    public MsgDeleteSelfOption(PacketBody body) {
        // The session type is mapped from its integer tag by SessionTypeEnum.typeOfValue. The tags
        // are read out of numeric order, and tags 3 to 6 and 8 to 10 are not read at all.
        this.type = SessionTypeEnum.typeOfValue(body.getInteger(0));
        this.sessionId = body.getString(1);
        this.from = body.getString(2);
        this.deleteMsgCreateTime = body.getLong(7);
        this.deleteMsgClientId = body.getString(11);
        this.deleteMsgServerId = body.getString(12);
        this.time = body.getLong(13);
        this.ext = body.getString(14);
    }

    public SessionTypeEnum getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFrom() {
        return from;
    }

    public String getDeleteMsgClientId() {
        return deleteMsgClientId;
    }

    public String getDeleteMsgServerId() {
        return deleteMsgServerId;
    }

    public long getDeleteMsgCreateTime() {
        return deleteMsgCreateTime;
    }

    public long getTime() {
        return time;
    }

    public String getExt() {
        return ext;
    }
}
