package app.lifecycle5;

import app.events3.PayloadSource;
import app.json3.JsonObject2;
import app.prefs3.PrefStore;
import app.storage.StorageBase;

/**
 * The tracker's persisted session state, which the session manager counts sessions in: the current
 * session's start time, accumulated duration and activation count, the launch (window) count, whether
 * it has ended, and the deferred session end waiting to be queued. The profile manager builds it
 * (as its CallScene) and loads it with the other stores; each setter writes the store at once.
 * GUESS: the preference keys (session.*); the tree shows none for this state.
 */
public class SessionState extends StorageBase {

    /** GUESS keys, one per persisted value. */
    static final String KEY_PENDING = "session.pending";
    static final String KEY_START_TIME = "session.start_time_millis";
    static final String KEY_PAUSE_TIME = "session.pause_time_millis";
    static final String KEY_ACTIVE = "session.active";
    static final String KEY_DURATION = "session.duration_millis";
    static final String KEY_COUNT = "session.count";
    static final String KEY_LAUNCH_COUNT = "session.launch_count";
    static final String KEY_SENT = "session.sent";

    /** The deferred session end, queued when a later activation starts a new session; null if none. */
    public PayloadSource currentSession;
    public long startTimeMillis;
    public long pauseTimeMillis;
    /** False once the session has ended. */
    public boolean active;
    public long durationMillis;
    /** Activations within the current session window. */
    public int count;
    /** Sessions (windows) begun since install. */
    public long launchCount;
    /** Set when this window's session end has been sent; no further end is built while it holds. */
    public boolean sent;

    public SessionState(Object prefs, int mode) {
        super(prefs, mode);
    }

    @Override
    public synchronized void load() {
        JsonObject2 pending = prefs.getObject(KEY_PENDING, false);
        currentSession = pending != null ? PayloadSource.fromJson(pending) : null;
        startTimeMillis = prefs.getLong(KEY_START_TIME, 0L);
        pauseTimeMillis = prefs.getLong(KEY_PAUSE_TIME, 0L);
        active = prefs.getBoolean(KEY_ACTIVE, false);
        durationMillis = prefs.getLong(KEY_DURATION, 0L);
        count = prefs.getInt(KEY_COUNT, 0);
        launchCount = prefs.getLong(KEY_LAUNCH_COUNT, 0L);
        sent = prefs.getBoolean(KEY_SENT, false);
    }

    public synchronized PayloadSource getPending() {
        return currentSession;
    }

    /** Null clears the stored end. */
    public synchronized void setPending(PayloadSource pending) {
        currentSession = pending;
        if (pending == null) {
            prefs.remove4(KEY_PENDING);
        } else {
            prefs.putObject(pending.getStorage(), KEY_PENDING);
        }
    }

    public synchronized long getStartTime() {
        return startTimeMillis;
    }

    public synchronized void setStartTime(long startTime) {
        startTimeMillis = startTime;
        prefs.putLong2(startTime, KEY_START_TIME);
    }

    public synchronized boolean isEnded() {
        return !active;
    }

    public synchronized void setEnded(boolean ended) {
        active = !ended;
        prefs.putBoolean3(KEY_ACTIVE, active);
    }

    public synchronized long getDuration() {
        return durationMillis;
    }

    public synchronized void setDuration(long duration) {
        durationMillis = duration;
        prefs.putLong2(duration, KEY_DURATION);
    }

    public synchronized int getSessionCount() {
        return count;
    }

    public synchronized void setSessionCount(int sessionCount) {
        count = sessionCount;
        prefs.addInt(sessionCount, KEY_COUNT);
    }

    public synchronized long getLaunchCount() {
        return launchCount;
    }

    public synchronized void setLaunchCount(long count) {
        launchCount = count;
        prefs.putLong2(count, KEY_LAUNCH_COUNT);
    }
}
