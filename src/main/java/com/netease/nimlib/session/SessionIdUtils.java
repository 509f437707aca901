package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Values of a session from its entry in the recent list. */
public final class SessionIdUtils {
    private SessionIdUtils() {
    }

    /** Time of the session's last message; 0 when it is not in the recent list. */
    public static long getSessionTime(String sessionId, SessionTypeEnum sessionType) {
        RecentContactImpl contact = MsgDBHelper.queryRecentContact(sessionId, sessionType);
        return contact == null ? 0L : contact.getTime();
    }

    /** Unread messages of the session; 0 when it is not in the recent list. */
    public static int getUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        RecentContactImpl contact = MsgDBHelper.queryRecentContact(sessionId, sessionType);
        return contact == null ? 0 : contact.getUnreadCount();
    }
}
