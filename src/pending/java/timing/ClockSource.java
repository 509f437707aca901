package timing;

import app.text.AppUtils;

/**
 * Clock helpers of the diagnostics code: wall-clock reads, a time mark set by the tick-style
 * calls and read back by the reference getters, label joining and hidden-string decoding.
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

    public static void sync() {
        tick();
    }

    public static void prepare() {
        tick();
    }

    public static void start() {
        tick();
    }

    public static void refresh() {
        tick();
    }

    public static void runTask() {
        tick();
    }

    public static void poll() {
        tick();
    }

    public static void warm() {
        tick();
    }

    public static void pulse() {
        tick();
    }

    public static void update() {
        tick();
    }

    public static void warmUp() {
        tick();
    }

    public static void init() {
        tick();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void stop() {
        markedAt = LOADED_AT;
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
