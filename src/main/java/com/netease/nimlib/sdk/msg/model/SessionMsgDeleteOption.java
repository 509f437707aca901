/*
 * Describes a history clear for one session, built either directly or from a tagged packet body by
 * fromProperty. All four fields are final and are read back unchanged.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A session's history was cleared up to a time, with the extension given. */
public class SessionMsgDeleteOption implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long time;
    private final String ext;

    public SessionMsgDeleteOption(String sessionId, SessionTypeEnum sessionType, long time, String ext) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
        this.ext = ext;
    }

    /** Reads session type (1), session id (2), time (3) and extension (4). */
    public static SessionMsgDeleteOption fromProperty(PacketBody body) {
        // Argument order differs from tag order. Tag 2 feeds sessionId, the first constructor
        // argument, while tag 1 is the type, mapped from its int by SessionTypeEnum.typeOfValue.
        return new SessionMsgDeleteOption(body.getString(2), SessionTypeEnum.typeOfValue(body.getInteger(1)),
                body.getLong(3), body.getString(4));
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public String getExt() {
        return ext;
    }
}
