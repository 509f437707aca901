/*
 * A mutable holder for a custom notification: session id and type, sender account, time, content
 * and an online-only flag. Each is set and read through plain accessors that do no checks.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A notification the app sends itself between clients: sender, session, content, time. */
public class CustomNotification implements Serializable {
    private String sessionId;
    /**
     * Null until set, because no default session type is chosen.
     */
    private SessionTypeEnum sessionType;
    private String fromAccount;
    /**
     * 0 until setTime is called.
     */
    private long time;
    private String content;
    /**
     * Starts true, so a new notification goes to online users only unless
     * setSendToOnlineUserOnly(false) is called.
     */
    private boolean sendToOnlineUserOnly = true;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSendToOnlineUserOnly() {
        return sendToOnlineUserOnly;
    }

    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }
}
