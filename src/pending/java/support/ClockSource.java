package support;

import app.text.AppUtils;

/**
 * Clock helpers of the diagnostics code: a time mark set by the tick-style calls, label joining
 * and hidden-string decoding.
 */
public final class ClockSource {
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

    /** Sets the mark to the current time. */
    public static void tick() {
        markedAt = System.currentTimeMillis();
    }

    public static void warmUp() {
        tick();
    }

    public static void prepare() {
        tick();
    }

    public static void refresh() {
        tick();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    /** Returns the text with its noise characters removed. */
    public static String resolve(String text) {
        return noiseFree(text);
    }

    public static String resolveText(String text) {
        return resolve(text);
    }

    public static String label(String text) {
        return resolve(text);
    }

    public static String decodeLabel(String text) {
        return resolve(text);
    }

    public static String resolveTag(String text) {
        return resolve(text);
    }

    /** The decoded head followed by the tail. */
    public static String resolveString(String head, String tail) {
        return noiseFree(head) + tail;
    }

    public static String resolve(String head, String tail) {
        return resolveString(head, tail);
    }
}
