/*
 * Mutable record of one system notice, filled field by field through setters with no validation.
 * type and status are raw ints rather than enums, and attach holds its extra data as a string.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A system notice: a friend or team request and its handling. */
public class SystemMessage implements Serializable {
    private long messageId;
    private int type;
    private String fromAccount;
    private String targetId;
    private long time;
    /**
     * status is an int changed only by setStatus, so any change of state, such as a request being
     * handled, has to be written through that setter.
     */
    private int status;
    private String content;
    private String attach;
    /**
     * A new notice starts unread, and only setUnread changes that. Every other field starts at its
     * Java default of 0 or null.
     */
    private boolean unread = true;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
