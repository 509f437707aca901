/*
 * Tracks one session through a login sync with four flags, each set by its own caller: received
 * flags for roaming and offline messages, and saved flags for each source. Only the saved flags
 * decide completion. Each save call runs checkDone, which fires the callback once both saves are
 * in, whichever comes first.
 */
package com.netease.nimlib.session.reliable;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * One session's progress through a login sync: its roaming and offline messages received and
 * saved. When both sources are saved the callback hears that the session is synced, once.
 */
public class SessionSyncTask {

    /** Told when a session's roaming and offline messages are both saved. */
    public interface SyncCallback {
        void onSavedSessionSynced(String sessionId, SessionTypeEnum sessionType);
    }

    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final SyncCallback callback;

    /**
     * These are set and read only; no method here waits on them or uses them to decide completion.
     */
    private boolean roamingReceived;
    private boolean offlineReceived;
    private boolean roamingSaved;
    private boolean offlineSaved;
    /**
     * Guards the callback. It is set inside the lock before calling out, so a repeated or
     * concurrent save finds it true and stays quiet.
     */
    private boolean notified;

    public SessionSyncTask(String sessionId, SessionTypeEnum sessionType, SyncCallback callback) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.callback = callback;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public synchronized void onRoamingReceived() {
        roamingReceived = true;
    }

    public synchronized void onOfflineReceived() {
        offlineReceived = true;
    }

    public void onRoamingSaved() {
        synchronized (this) {
            roamingSaved = true;
        }
        checkDone();
    }

    public void onOfflineSaved() {
        synchronized (this) {
            offlineSaved = true;
        }
        checkDone();
    }

    public synchronized boolean isRoamingReceived() {
        return roamingReceived;
    }

    public synchronized boolean isOfflineReceived() {
        return offlineReceived;
    }

    private void checkDone() {
        synchronized (this) {
            if (notified || !roamingSaved || !offlineSaved) {
                return;
            }
            notified = true;
        }
        // Called outside the lock, so the callback does not hold this task's monitor while it
        // runs. With a null callback, completion is still marked but nobody hears it.
        if (callback != null) {
            callback.onSavedSessionSynced(sessionId, sessionType);
        }
    }

    @Override
    public synchronized String toString() {
        return "SessionSyncTask{" + sessionType + "/" + sessionId + ", roaming=" + roamingReceived + "/" + roamingSaved
                + ", offline=" + offlineReceived + "/" + offlineSaved + "}";
    }
}
