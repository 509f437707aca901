/*
 * Holds the four NTP sync limits as final values, set once in the constructor and read through
 * getters; toString prints all four on one line.
 */
package com.netease.nimlib.ntp;

/** Limits of the NTP sync: how often it syncs, how often it asks, and which round trips it trusts. */
public class NtpConfig {

    private final long syncIntervalMillis;
    private final int maxRequestCount;
    private final long goodRttMillis;
    private final long maxRttMillis;

    /**
     * Stores the arguments as given with no range checks, so a zero or negative limit reaches
     * callers unchanged.
     */
    public NtpConfig(long syncIntervalMillis, int maxRequestCount, long goodRttMillis, long maxRttMillis) {
        this.syncIntervalMillis = syncIntervalMillis;
        this.maxRequestCount = maxRequestCount;
        this.goodRttMillis = goodRttMillis;
        this.maxRttMillis = maxRttMillis;
    }

    public long getSyncIntervalMillis() {
        return syncIntervalMillis;
    }

    public int getMaxRequestCount() {
        return maxRequestCount;
    }

    public long getGoodRttMillis() {
        return goodRttMillis;
    }

    public long getMaxRttMillis() {
        return maxRttMillis;
    }

    @Override
    public String toString() {
        // Uses short keys such as interval and maxRequests rather than the field names.
        return "NtpConfig{interval=" + syncIntervalMillis + ", maxRequests=" + maxRequestCount + ", goodRtt="
                + goodRttMillis + ", maxRtt=" + maxRttMillis + "}";
    }
}
