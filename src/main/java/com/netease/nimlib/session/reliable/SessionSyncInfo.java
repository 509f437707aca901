/*
 * Immutable per-session result of the login sync, built once by its constructor and read back
 * through getters. It pairs two flags, telling whether roaming and offline messages are still to
 * arrive, with a reliable interval. A separate flag, read through hasReliableTime, is stored as
 * given and is independent of the interval.
 */
package com.netease.nimlib.session.reliable;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * What the login sync says of one session: whether its roaming and offline messages are to come,
 * and the reliable interval known for it (a start, or only a time).
 */
public class SessionSyncInfo {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final boolean needRoaming;
    private final boolean needOffline;
    private final SessionReliableInfo reliableInfo;
    private final boolean reliableTime;

    public SessionSyncInfo(String sessionId, SessionTypeEnum sessionType, boolean needRoaming, boolean needOffline,
                           SessionReliableInfo reliableInfo, boolean reliableTime) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.needRoaming = needRoaming;
        this.needOffline = needOffline;
        // A null interval becomes an empty SessionReliableInfo of the same session. Its start and
        // end times are -1, so hasStart and hasEnd report false, and getReliableInfo never returns
        // null.
        this.reliableInfo = reliableInfo != null ? reliableInfo : new SessionReliableInfo(sessionId, sessionType);
        this.reliableTime = reliableTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public boolean needRoaming() {
        return needRoaming;
    }

    public boolean needOffline() {
        return needOffline;
    }

    public SessionReliableInfo getReliableInfo() {
        return reliableInfo;
    }

    public boolean hasReliableTime() {
        return reliableTime;
    }

    @Override
    public String toString() {
        // The log text leaves out the reliableTime flag.
        return "SessionSyncInfo{" + sessionType + "/" + sessionId + ", roaming=" + needRoaming + ", offline=" + needOffline
                + ", reliable=" + reliableInfo + "}";
    }
}
