package support;

import app.text.AppUtils;
import java.text.SimpleDateFormat;
import java.util.Stack;

/**
 * Stack helpers of the diagnostics code: fill steps that push an indexed string and return the
 * next index, clock reads, format factories, hidden-string decoding and a time mark set by the
 * lifecycle calls.
 */
public final class StackFiller {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private StackFiller() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Sets the mark to the current time. */
    public static void initialize() {
        markedAt = System.currentTimeMillis();
    }

    public static void init() {
        initialize();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void clear() {
        reset();
    }

    /** Returns the text with its noise characters removed. */
    public static String decodeText(String text) {
        return noiseFree(text);
    }

    public static String label(String text) {
        return decodeText(text);
    }

    /**
     * Pushes the text followed by the value onto the stack and returns index + step, the caller's
     * next index.
     */
    public static int pushAndAdvance(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        stack.push(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int pushNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int fillStack(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int pushStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    public static int fill(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushAndAdvance(text, builder, value, stack, index, step);
    }

    /** Current wall-clock time in milliseconds. The two strings are not read. */
    public static long parseDeadline(String key, String name) {
        return System.currentTimeMillis();
    }

    public static long toTimestamp(String key, String name) {
        return parseDeadline(key, name);
    }

    public static long read(String key, String name) {
        return parseDeadline(key, name);
    }

    public static long currentTime(String key, String name) {
        return parseDeadline(key, name);
    }

    public static long timeOf(String key, String name) {
        return parseDeadline(key, name);
    }

    /** A new formatter with the default pattern and locale. The two strings are not read. */
    public static SimpleDateFormat createDateFormat(String key, String name) {
        return new SimpleDateFormat();
    }
}
