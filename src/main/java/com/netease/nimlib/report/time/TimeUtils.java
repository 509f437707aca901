package com.netease.nimlib.report.time;

import android.os.SystemClock;

/**
 * Times for reports: the local clock, or the clock corrected by the NTP offset once a sync has
 * given one. Until then NTP is unavailable and every method answers with local time.
 */
public final class TimeUtils {
    private static volatile boolean ntpAvailable;
    private static volatile long correction;

    private TimeUtils() {
    }

    /** Sets the NTP offset (server time minus local time) from a finished sync. */
    public static void setTimeCorrection(long offset) {
        correction = offset;
        ntpAvailable = true;
    }

    public static long getTimeCorrection() {
        return ntpAvailable ? correction : 0L;
    }

    public static boolean isNtpAvailable() {
        return ntpAvailable;
    }

    public static boolean isNtpTime() {
        return ntpAvailable;
    }

    public static boolean isNtpTimeAvailable() {
        return ntpAvailable;
    }

    public static boolean isNtpEnabled() {
        return ntpAvailable;
    }

    public static boolean isNtp() {
        return ntpAvailable;
    }

    public static boolean shouldUseNtp() {
        return ntpAvailable;
    }

    public static boolean isNeedNtpTime() {
        return ntpAvailable;
    }

    /** The current report time, NTP-corrected when a sync has given an offset. */
    public static long getCurrentTime() {
        return currentTime(ntpAvailable);
    }

    /** Time passed since {@code startTime} (a report time on the same clock). */
    public static long computeElapsedTime(boolean ntp, long startTime) {
        return currentTime(ntp) - startTime;
    }

    public static long currentTime(boolean ntp) {
        return toReportTime(ntp, System.currentTimeMillis());
    }

    public static long getTime(boolean ntp) {
        return currentTime(ntp);
    }

    public static long getTime(boolean ntp, long localTime) {
        return toReportTime(ntp, localTime);
    }

    public static long getTimestamp(boolean ntp) {
        return currentTime(ntp);
    }

    public static long getCurrentTime(boolean ntp) {
        return currentTime(ntp);
    }

    public static long currentTimeMillis(boolean ntp) {
        return currentTime(ntp);
    }

    /** A local wall-clock time as the report wants it: NTP-corrected when asked and possible. */
    public static long toReportTime(boolean ntp, long localTime) {
        return ntp && ntpAvailable ? localTime + correction : localTime;
    }

    public static long toTimestamp(boolean ntp, long localTime) {
        return toReportTime(ntp, localTime);
    }

    public static long convertTime(boolean ntp, long localTime) {
        return toReportTime(ntp, localTime);
    }

    public static long toServerTimestamp(boolean ntp, long localTime) {
        return toReportTime(ntp, localTime);
    }

    /** The wall-clock time of an elapsedRealtime reading. */
    public static long convertElapsedTime(boolean ntp, long elapsedRealtime) {
        long wall = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtime);
        return toReportTime(ntp, wall);
    }
}
