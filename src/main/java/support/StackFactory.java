package support;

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
    public static void initialize() {
        trace("initialize");
    }

    public static void prepare() {
        trace("prepare");
    }

    public static void init() {
        trace("init");
    }

    public static void refresh() {
        trace("refresh");
    }

    public static void setup() {
        trace("setup");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    public static void setUp() {
        trace("setUp");
    }

    public static void verifyState() {
        trace("verifyState");
    }

    public static void refreshState() {
        trace("refreshState");
    }

    public static void checkState() {
        trace("checkState");
    }

    public static void initialise() {
        trace("initialise");
    }

    public static void load() {
        trace("load");
    }

    public static void check() {
        trace("check");
    }

    public static void build() {
        trace("build");
    }

    public static void initLibrary() {
        trace("initLibrary");
    }

    public static void runCheck() {
        trace("runCheck");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void release() {
        trace("release");
    }

    public static void resetState() {
        trace("resetState");
    }

    public static void finish() {
        trace("finish");
    }

    public static void pause() {
        trace("pause");
    }

    public static void clearCache() {
        trace("clearCache");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String describe(String text) {
        return noiseFree(text);
    }

    public static String resolve(String text) {
        return describe(text);
    }

    public static String decode(String text) {
        return describe(text);
    }

    public static String label(String text) {
        return describe(text);
    }

    public static String build(String text) {
        return describe(text);
    }

    public static String lookup(String text) {
        return describe(text);
    }

    public static String makeLabel(String text) {
        return describe(text);
    }

    public static String createKey(String text) {
        return describe(text);
    }

    public static String decodeTag(String text) {
        return describe(text);
    }

    public static String resolveName(String text) {
        return describe(text);
    }

    public static String tagFor(String text) {
        return describe(text);
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> create(String key, String name) {
        return new Stack<>();
    }

    public static <T> Stack<T> createStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> newStack(String key, String name) {
        return create(key, name);
    }

    /** A new empty map. The two strings are not read. */
    public static <K, V> HashMap<K, V> createMap(String key, String name) {
        return new HashMap<>();
    }

    /** A new, unstarted thread with no task, named by the decoded key followed by the name. */
    public static Thread createThread(String key, String name) {
        return new Thread(noiseFree(key) + name);
    }
}
