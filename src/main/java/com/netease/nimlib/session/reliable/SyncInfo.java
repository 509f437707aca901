package com.netease.nimlib.session.reliable;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.SessionConfig;

import java.util.Map;

/**
 * One login sync's reliability information: the session config, each session's sync info keyed
 * by session key (type and id, as ChunkedMessageBuilder.getSessionKey builds it) and the sync
 * timestamp, moved on when the sync is done.
 */
public class SyncInfo {
    private final SessionConfig sessionConfig;
    private final Map<String, SessionSyncInfo> sessionSyncInfos;
    private volatile long syncTimestamp;

    public SyncInfo(SessionConfig sessionConfig, Map<String, SessionSyncInfo> sessionSyncInfos, long syncTimestamp) {
        this.sessionConfig = sessionConfig;
        this.sessionSyncInfos = sessionSyncInfos;
        this.syncTimestamp = syncTimestamp;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public Map<String, SessionSyncInfo> getSessionSyncInfos() {
        return sessionSyncInfos;
    }

    public SessionSyncInfo getSessionSyncInfo(String sessionId, SessionTypeEnum sessionType) {
        if (sessionSyncInfos == null) {
            return null;
        }
        return sessionSyncInfos.get(ChunkedMessageBuilder.getSessionKey(sessionType, sessionId));
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public void onSyncDone(long timestamp) {
        this.syncTimestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SyncInfo{config=" + sessionConfig + ", sessions=" + (sessionSyncInfos == null ? 0 : sessionSyncInfos.size())
                + ", syncTimestamp=" + syncTimestamp + "}";
    }
}
