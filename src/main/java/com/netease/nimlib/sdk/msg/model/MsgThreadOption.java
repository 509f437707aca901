/*
 * Holds two message references for a threaded reply. The reply fields name the message being
 * answered and the thread fields name the thread's head message, each with sender, receiver, time,
 * server id and client id. Every field is mutable through a plain setter, and nothing links or
 * checks the two groups against each other.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** The message a reply answers and the head message of its thread. */
public class MsgThreadOption implements Serializable {
    /**
     * String fields start as empty strings rather than null, so a fresh instance's getters return
     * "" for accounts and client ids until a setter replaces them. The setters accept null and
     * store it as given.
     */
    private String replyMsgFromAccount = "";
    private String replyMsgToAccount = "";
    /**
     * The time and server-id longs default to 0 until set. Server ids are longs while client ids
     * are strings, so the two id kinds cannot be swapped without a compile error.
     */
    private long replyMsgTime;
    private long replyMsgIdServer;
    private String replyMsgIdClient = "";
    private String threadMsgFromAccount = "";
    private String threadMsgToAccount = "";
    private long threadMsgTime;
    private long threadMsgIdServer;
    private String threadMsgIdClient = "";

    public String getReplyMsgFromAccount() {
        return replyMsgFromAccount;
    }

    public void setReplyMsgFromAccount(String value) {
        replyMsgFromAccount = value;
    }

    public String getReplyMsgToAccount() {
        return replyMsgToAccount;
    }

    public void setReplyMsgToAccount(String value) {
        replyMsgToAccount = value;
    }

    public long getReplyMsgTime() {
        return replyMsgTime;
    }

    public void setReplyMsgTime(long value) {
        replyMsgTime = value;
    }

    public long getReplyMsgIdServer() {
        return replyMsgIdServer;
    }

    public void setReplyMsgIdServer(long value) {
        replyMsgIdServer = value;
    }

    public String getReplyMsgIdClient() {
        return replyMsgIdClient;
    }

    public void setReplyMsgIdClient(String value) {
        replyMsgIdClient = value;
    }

    public String getThreadMsgFromAccount() {
        return threadMsgFromAccount;
    }

    public void setThreadMsgFromAccount(String value) {
        threadMsgFromAccount = value;
    }

    public String getThreadMsgToAccount() {
        return threadMsgToAccount;
    }

    public void setThreadMsgToAccount(String value) {
        threadMsgToAccount = value;
    }

    public long getThreadMsgTime() {
        return threadMsgTime;
    }

    public void setThreadMsgTime(long value) {
        threadMsgTime = value;
    }

    public long getThreadMsgIdServer() {
        return threadMsgIdServer;
    }

    public void setThreadMsgIdServer(long value) {
        threadMsgIdServer = value;
    }

    public String getThreadMsgIdClient() {
        return threadMsgIdClient;
    }

    public void setThreadMsgIdClient(String value) {
        threadMsgIdClient = value;
    }
}
