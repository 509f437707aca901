package app.chat.cache;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.account3.UserStatusRepository;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.diagnostics.MmkvStore;

/**
 * Global registry for per-peer chat sessions.
 *
 * Call [clearAll] to drop every session, reset its user info and unregister its listener.
 */
public final class ChatSessionRegistry {

    public static final ChatSessionRegistry INSTANCE = new ChatSessionRegistry();

    // Passed to every session created by getSession.
    public static final app.account3.UserStatusRepository scope = new app.account3.UserStatusRepository();

    public static final ConcurrentHashMap<String, UserInfoSync> sessions = new ConcurrentHashMap();
    public static final ConcurrentHashMap<String, MutableStateFlow<Boolean>> stateFlows = new ConcurrentHashMap();

    /**
     * Returns the single session for a peer uid, creating it on first use. Concurrent callers may
     * each build a session, but putIfAbsent stores only the first, and every caller gets back the
     * stored one.
     */
    public static UserInfoSync getSession(String peerUid) {
        ConcurrentHashMap concurrentHashMap = sessions;
        UserInfoSync session = (UserInfoSync) concurrentHashMap.get(peerUid);
        if (session == null) {
            var session2 = new UserInfoSync(peerUid, scope);
            Object obj = concurrentHashMap.putIfAbsent(peerUid, session2);
            session = (UserInfoSync) (obj != null ? obj : session2);
        }
        return session;
    }

    public static void clearAll() {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Cha$tDa%taS&tor'age"), AppUtils.stripNoiseChars("cle$ar"));
        ConcurrentHashMap concurrentHashMap = sessions;
        // Each session's user info is set to null and its listener is removed from UserRepository
        // before the map is cleared, so a dropped session gets no more user updates.
        Iterator it = concurrentHashMap.values().iterator();
        while (it.hasNext()) {
            UserInfoSync userInfoSync = (UserInfoSync) it.next();
            userInfoSync.userInfoState.setValue(null);
            UserRepository.instance.getClass();
            UserRepository.listeners.remove(userInfoSync.userInfoListener);
        }
        concurrentHashMap.clear();
        stateFlows.clear();
    }

    /** stateFlows under the name the chat screen's greeting bar reads them by. */
    public static final ConcurrentHashMap<String, MutableStateFlow<Boolean>> greetingFlags = stateFlows;

    /** cacheKey under the name the chat screen's greeting bar keys its flag by. */
    public static String greetingKey(String userId) {
        return cacheKey(userId);
    }

    /**
     * The quick-message flag of a peer's chat (the flow under cacheKey that the send callback and
     * the greeting bar share), made on first use from the stored flag, true when never stored.
     */
    public static UnreadState unreadStateOf(String userId) {
        String key = cacheKey(userId);
        MutableStateFlow<Boolean> flow = stateFlows.get(key);
        if (flow == null) {
            MutableStateFlow<Boolean> created = StateFlowKt.MutableStateFlow(MmkvStore.INSTANCE.getBoolean2(key, true));
            MutableStateFlow<Boolean> previous = stateFlows.putIfAbsent(key, created);
            flow = previous != null ? previous : created;
        }
        return new UnreadState(flow);
    }

    /** A peer's quick-message flag as unreadStateOf hands it out. */
    public static final class UnreadState {
        public final StateFlow<Boolean> state;

        public UnreadState(StateFlow<Boolean> state) {
            this.state = state;
        }
    }

    /**
     * Key is the current account uid, then userId, then a fixed suffix. With no signed-in user,
     * StringBuilder appends the literal "null" as the prefix.
     */
    public static String cacheKey(String userId) {
        StringBuilder sb = new StringBuilder();
        String uid = null;
        AccountRepository.INSTANCE.getClass();
        UserProperties currentUserInfo = AccountRepository.getCurrentUserInfo();
        if (currentUserInfo != null) uid = currentUserInfo.getUid();
        sb.append(uid);
        sb.append(userId);
        sb.append(AppUtils.stripNoiseChars("can$_ch%at_&qui'ck_(mes)sag*e"));
        return sb.toString();
    }
}
