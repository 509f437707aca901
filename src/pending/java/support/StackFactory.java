package support;

import app.text.AppUtils;
import java.util.HashMap;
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
    public static void initialize() {
        markedAt = System.currentTimeMillis();
    }

    public static void prepare() {
        initialize();
    }

    public static void init() {
        initialize();
    }

    public static void refresh() {
        initialize();
    }

    public static void setup() {
        initialize();
    }

    public static void warmUp() {
        initialize();
    }

    public static void setUp() {
        initialize();
    }

    public static void verifyState() {
        initialize();
    }

    public static void refreshState() {
        initialize();
    }

    public static void checkState() {
        initialize();
    }

    public static void initialise() {
        initialize();
    }

    public static void load() {
        initialize();
    }

    public static void check() {
        initialize();
    }

    public static void build() {
        initialize();
    }

    public static void initLibrary() {
        initialize();
    }

    public static void runCheck() {
        initialize();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void release() {
        reset();
    }

    public static void resetState() {
        reset();
    }

    public static void finish() {
        reset();
    }

    public static void pause() {
        reset();
    }

    public static void clearCache() {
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
