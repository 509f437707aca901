/*
 * Immutable value seen through SessionAckInfo. The constructor sets the session type, id and read
 * time once, and the getters return them unchanged. Nothing is checked, so null ids or zero times
 * pass straight through.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

/** A session read up to a time. */
public class SessionAckInfoImpl implements SessionAckInfo {
    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final long time;

    public SessionAckInfoImpl(SessionTypeEnum sessionType, String sessionId, long time) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.time = time;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public long getTime() {
        return time;
    }
}
