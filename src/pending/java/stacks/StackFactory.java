package stacks;

import app.text.AppUtils;
import java.util.Stack;

/**
 * Collection factories of the diagnostics code: new stacks, maps and threads, hidden-string
 * decoding and a time mark set by the lifecycle calls.
 */
public final class StackFactory {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private StackFactory() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Sets the mark to the current time. */
    public static void prepare() {
        markedAt = System.currentTimeMillis();
    }

    public static void init() {
        prepare();
    }

    public static void setUp() {
        prepare();
    }

    public static void prepareStack() {
        prepare();
    }

    public static void fill() {
        prepare();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void release() {
        reset();
    }

    public static void clear() {
        reset();
    }

    public static void close() {
        reset();
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String describe(String text) {
        return noiseFree(text);
    }

    public static String decode(String text) {
        return describe(text);
    }

    public static String buildKey(String text) {
        return describe(text);
    }

    public static String decodeLabel(String text) {
        return describe(text);
    }

    public static String label(String text) {
        return describe(text);
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> createStack(String key, String name) {
        return new Stack<>();
    }

    public static <T> Stack<T> create(String key, String name) {
        return createStack(key, name);
    }

    public static <T> Stack<T> newStack(String key, String name) {
        return createStack(key, name);
    }

    public static <T> Stack<T> make(String key, String name) {
        return createStack(key, name);
    }

    public static <T> Stack<T> build(String key, String name) {
        return createStack(key, name);
    }

    public static <T> Stack<T> buildStack(String key, String name) {
        return createStack(key, name);
    }
}
