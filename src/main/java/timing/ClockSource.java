package timing;

import android.util.Log;
import app.text.AppUtils;

/**
 * Clock helpers of the diagnostics code: wall-clock reads, lifecycle hooks that set a time mark
 * read back by the stamp getters, label joining and hidden-string decoding.
 */
public final class ClockSource {
    private static final String TAG = "ClockSource";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private ClockSource() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void mark(String call) {
        markedAt = System.currentTimeMillis();
        Log.d(TAG, call);
    }

    private static void unmark(String call) {
        markedAt = LOADED_AT;
        Log.d(TAG, call);
    }

    /** Lifecycle hook: sets the mark to the current time and logs the call at debug level. */
    public static void tick() {
        mark("tick");
    }

    public static void sync() {
        mark("sync");
    }

    public static void prepare() {
        mark("prepare");
    }

    public static void start() {
        mark("start");
    }

    public static void refresh() {
        mark("refresh");
    }

    public static void runTask() {
        mark("runTask");
    }

    public static void poll() {
        mark("poll");
    }

    public static void warm() {
        mark("warm");
    }

    public static void pulse() {
        mark("pulse");
    }

    public static void update() {
        mark("update");
    }

    public static void warmUp() {
        mark("warmUp");
    }

    public static void init() {
        mark("init");
    }

    /**
     * Lifecycle hook: returns the mark to the load time of this class and logs the call at debug
     * level.
     */
    public static void stop() {
        unmark("stop");
    }

    /** Current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long getReferenceTime() {
        return markedAt;
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String label(String text) {
        return decode(text);
    }

    public static String readTag(String text) {
        return decode(text);
    }

    public static String resolveTag(String text) {
        return decode(text);
    }

    public static String read(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String clockText(String text) {
        return decode(text);
    }

    /** The decoded head followed by the tail. */
    public static String combine(String head, String tail) {
        return noiseFree(head) + tail;
    }

    public static String pick(String head, String tail) {
        return combine(head, tail);
    }

    public static String formatClock(String head, String tail) {
        return combine(head, tail);
    }
}
