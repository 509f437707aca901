package stack;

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
    public static void prepare() {
        markedAt = System.currentTimeMillis();
    }

    public static void initialize() {
        prepare();
    }

    public static void init() {
        prepare();
    }

    public static void run() {
        prepare();
    }

    public static void runTask() {
        prepare();
    }

    public static void setUp() {
        prepare();
    }

    public static void verify() {
        prepare();
    }

    public static void initStack() {
        prepare();
    }

    public static void fill() {
        prepare();
    }

    public static void create() {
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

    public static void tearDown() {
        reset();
    }

    public static void clearStack() {
        reset();
    }

    public static void lock() {
        reset();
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
