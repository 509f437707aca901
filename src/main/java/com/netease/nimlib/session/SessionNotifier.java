package com.netease.nimlib.session;

import com.netease.nimlib.transaction.ServiceObserverNotifier;

/** Tells observers the total unread count when it changes. */
public final class SessionNotifier {
    private static final SessionNotifier INSTANCE = new SessionNotifier();

    private int lastUnreadCount = -1;

    private SessionNotifier() {
    }

    public static SessionNotifier getInstance() {
        return INSTANCE;
    }

    /** Counts the unread messages of the recent list again and notifies the total if it changed. */
    public synchronized void reset() {
        int total = 0;
        for (RecentContactImpl contact : SessionCache.getInstance().getAll()) {
            total += contact.getUnreadCount();
        }
        if (total != lastUnreadCount) {
            lastUnreadCount = total;
            ServiceObserverNotifier.notifyUnreadCountChanged(total);
        }
    }
}
