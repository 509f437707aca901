package support;

import android.util.Log;
import app.text.AppUtils;
import java.text.SimpleDateFormat;
import java.util.Stack;

/**
 * Stack helpers of the diagnostics code: fill steps that push an indexed string and return the
 * next index, clock reads, format factories, hidden-string decoding and lifecycle hooks that log
 * each call.
 */
public final class StackFiller {
    private static final String TAG = "StackFiller";

    private StackFiller() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void initialize() {
        trace("initialize");
    }

    public static void init() {
        trace("init");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void clear() {
        trace("clear");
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
