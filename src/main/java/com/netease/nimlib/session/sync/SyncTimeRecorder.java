package com.netease.nimlib.session.sync;

/**
 * The server time of the last completed login sync, as the team sync handler records it.
 */
public final class SyncTimeRecorder {
    private static final SyncTimeRecorder INSTANCE = new SyncTimeRecorder();

    private volatile long syncTime;

    private SyncTimeRecorder() {
    }

    public static SyncTimeRecorder getInstance() {
        return INSTANCE;
    }

    public void record(long time) {
        this.syncTime = time;
    }

    public long getSyncTime() {
        return syncTime;
    }
}
