package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The recent list as last read from the store; refresh reads it again. */
public final class SessionCache {
    private static final SessionCache INSTANCE = new SessionCache();

    private final Map<String, RecentContactImpl> contacts = new LinkedHashMap<>();
    private boolean loaded;

    private SessionCache() {
    }

    public static SessionCache getInstance() {
        return INSTANCE;
    }

    /** Reads the recent list from the store again. */
    public synchronized void refresh() {
        contacts.clear();
        for (RecentContactImpl contact : MsgDBHelper.queryAllRecentContacts()) {
            contacts.put(ChunkedMessageBuilder.getSessionKey(contact.getSessionType(), contact.getContactId()), contact);
        }
        loaded = true;
    }

    public synchronized RecentContactImpl get(String sessionId, SessionTypeEnum sessionType) {
        if (!loaded) {
            refresh();
        }
        return contacts.get(ChunkedMessageBuilder.getSessionKey(sessionType, sessionId));
    }

    public synchronized List<RecentContactImpl> getAll() {
        if (!loaded) {
            refresh();
        }
        return new ArrayList<>(contacts.values());
    }
}
