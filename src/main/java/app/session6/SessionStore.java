/*
 * Process-wide map from Long keys to SessionEntry objects, backed by a ConcurrentHashMap so that
 * threads can share it.
 */
package app.session6;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionStore {
    public static final ConcurrentHashMap<Long, SessionEntry> sessions = new ConcurrentHashMap<>();
}
