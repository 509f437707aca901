package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides per message whether a status-bar notification is shown. */
public interface StatusBarNotificationFilter {
    FilterPolicy apply(IMMessage message);

    enum FilterPolicy {
        /** Decided by the other settings. */
        DEFAULT,
        /** Shown, whatever the other settings say. */
        PERMIT,
        /** Not shown. */
        DENY
    }
}
