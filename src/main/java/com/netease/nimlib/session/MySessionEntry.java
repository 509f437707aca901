package com.netease.nimlib.session;

import java.io.Serializable;

/** A session kept on the server for this account: its id, extension, last message and time. */
public class MySessionEntry implements Serializable {
    private final String sessionId;
    private final String ext;
    private final String lastMsg;
    private final long updateTime;

    public MySessionEntry(String sessionId, String ext, String lastMsg, long updateTime) {
        this.sessionId = sessionId;
        this.ext = ext;
        this.lastMsg = lastMsg;
        this.updateTime = updateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExt() {
        return ext;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
