/*
 * Immutable record of a revoke event, built in one constructor call and read through getters. The
 * revoked IMMessage is held by reference, so changes made to that message object show through
 * getMessage.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message was revoked: the message, who revoked it, and the notice's attachment. */
public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final String revokeAccount;
    private final String attach;
    private final String callbackExt;
    /**
     * notificationType is kept as a raw int, with no mapping or range check here.
     */
    private final int notificationType;

    public RevokeMsgNotification(IMMessage message, String revokeAccount, String attach, String callbackExt, int notificationType) {
        this.message = message;
        this.revokeAccount = revokeAccount;
        this.attach = attach;
        this.callbackExt = callbackExt;
        this.notificationType = notificationType;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    public String getAttach() {
        return attach;
    }

    public String getCallbackExt() {
        return callbackExt;
    }

    public int getNotificationType() {
        return notificationType;
    }
}
