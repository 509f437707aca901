package com.netease.nimlib.sdk.msg;

/** Stored system notices: how many are unread, and clearing them. */
public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();

    void clearSystemMessages();
}
