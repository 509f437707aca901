/*
 * Immutable marker for one session that names its anchor message by time and server id. All four
 * fields are set once in the constructor and never changed.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** The server holds roaming messages of a session older than the given one. */
public class RoamMsgHasMoreOption implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    /**
     * The anchor is given by both time and server id. Neither is checked, so a 0 is stored just as
     * passed.
     */
    private final long time;
    private final long serverId;

    public RoamMsgHasMoreOption(String sessionId, SessionTypeEnum sessionType, long time, long serverId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
        this.serverId = serverId;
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

    public long getServerId() {
        return serverId;
    }
}
