package com.netease.nimlib.chatroom.model;

import java.io.Serializable;

/** Counts of a room's CDN polls since the last report: successes, failures and loops. */
public class CdnPollingStat implements Serializable {
    private int successCount;
    private int failureCount;
    private int loopCount;

    public synchronized void record(boolean success, int loops) {
        if (success) {
            successCount++;
        } else {
            failureCount++;
        }
        loopCount += loops;
    }

    public synchronized int getSuccessCount() {
        return successCount;
    }

    public synchronized int getFailureCount() {
        return failureCount;
    }

    public synchronized int getLoopCount() {
        return loopCount;
    }
}
