package stack;

import android.util.Log;
import app.text.AppUtils;
import java.util.HashMap;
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

    public static void initialize() {
        trace("initialize");
    }

    public static void init() {
        trace("init");
    }

    public static void run() {
        trace("run");
    }

    public static void runTask() {
        trace("runTask");
    }

    public static void setUp() {
        trace("setUp");
    }

    public static void verify() {
        trace("verify");
    }

    public static void initStack() {
        trace("initStack");
    }

    public static void fill() {
        trace("fill");
    }

    public static void create() {
        trace("create");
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

    public static void tearDown() {
        trace("tearDown");
    }

    public static void clearStack() {
        trace("clearStack");
    }

    public static void lock() {
        trace("lock");
    }

    /** Flushes standard output. */
    public static void flushStack() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String create(String text) {
        return noiseFree(text);
    }

    public static String resolveTag(String text) {
        return create(text);
    }

    public static String describe(String text) {
        return create(text);
    }

    public static String labelFor(String text) {
        return create(text);
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> create(String key, String name) {
        return new Stack<>();
    }

    public static <T> Stack<T> createStack(String key, String name) {
        return create(key, name);
    }

    /** A new empty map. The two strings are not read. */
    public static <K, V> HashMap<K, V> newMap(String key, String name) {
        return new HashMap<>();
    }
}
