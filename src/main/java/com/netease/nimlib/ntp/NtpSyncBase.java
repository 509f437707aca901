package com.netease.nimlib.ntp;

/**
 * The time the NTP sync keeps: the last good origin (server time at a local time). Until one is
 * set the sync is off and the current time is the device's.
 */
public abstract class NtpSyncBase {

    private volatile OriginTimestamp originTimestamp;

    /** True once a server time has been taken. */
    public boolean isEnabled() {
        return originTimestamp != null;
    }

    public OriginTimestamp getOriginTimestamp() {
        return originTimestamp;
    }

    protected void updateOriginTimestamp(OriginTimestamp timestamp) {
        originTimestamp = timestamp;
    }

    /** The server's time now, estimated from the origin; the device's time while there is none. */
    public long getCurrentTime() {
        OriginTimestamp origin = originTimestamp;
        return origin == null ? System.currentTimeMillis() : origin.getEstimatedTime();
    }
}
