/*
 * Immutable, serializable record of one pin. Every field is final and set only by the constructor,
 * so an entry never changes after it is built. Each getter returns exactly what was passed in,
 * nulls and zeros included.
 */
package com.netease.nimlib.session;

import java.io.Serializable;

/** A message pinned in its session: the message, who pinned it, its extension and times. */
public class MsgPinEntry implements Serializable {
    private final String uuid;
    private final String sessionId;
    private final String operatorAccount;
    private final String ext;
    /**
     * createTime and updateTime are stored as given; nothing checks their range or that one is not
     * earlier than the other.
     */
    private final long createTime;
    private final long updateTime;

    public MsgPinEntry(String uuid, String sessionId, String operatorAccount, String ext, long createTime, long updateTime) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.operatorAccount = operatorAccount;
        this.ext = ext;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public String getExt() {
        return ext;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
