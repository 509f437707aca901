package stacks;

import android.util.Log;
import app.text.AppUtils;
import java.util.Stack;

/**
 * Collection factories of the diagnostics code: new stacks, maps and threads, hidden-string
 * decoding and lifecycle hooks.
 */
public final class StackFactory {
    private static final String TAG = "StackFactory";

    private StackFactory() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void prepare() {
        trace("prepare");
    }

    public static void init() {
        trace("init");
    }

    public static void setUp() {
        trace("setUp");
    }

    public static void prepareStack() {
        trace("prepareStack");
    }

    public static void fill() {
        trace("fill");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void release() {
        trace("release");
    }

    public static void clear() {
        trace("clear");
    }

    public static void close() {
        trace("close");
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
