package com.netease.nimlib.im.model;

import java.io.Serializable;

/** A receiver a message goes to: an account within a session type. */
public class MessageTarget implements Serializable {
    private final String account;
    private final int sessionType;

    public MessageTarget(String account, int sessionType) {
        this.account = account;
        this.sessionType = sessionType;
    }

    public String getAccount() {
        return account;
    }

    public int getSessionType() {
        return sessionType;
    }
}
