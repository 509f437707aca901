package factory;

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

    public static void init() {
        prepare();
    }

    public static void initialize() {
        prepare();
    }

    public static void run() {
        prepare();
    }

    public static void load() {
        prepare();
    }

    public static void create() {
        prepare();
    }

    public static void trigger() {
        prepare();
    }

    public static void build() {
        prepare();
    }

    public static void warmUp() {
        prepare();
    }

    public static void setup() {
        prepare();
    }

    public static void prepareStack() {
        prepare();
    }

    public static void refresh() {
        prepare();
    }

    public static void createDefaults() {
        prepare();
    }

    public static void notifyReady() {
        prepare();
    }

    public static void setUp() {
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

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String create(String text) {
        return decode(text);
    }

    public static String tagFor(String text) {
        return decode(text);
    }

    public static String build(String text) {
        return decode(text);
    }

    public static String tag(String text) {
        return decode(text);
    }

    public static String transform(String text) {
        return decode(text);
    }

    public static String convert(String text) {
        return decode(text);
    }

    public static String fetchLabel(String text) {
        return decode(text);
    }

    public static String logTag(String text) {
        return decode(text);
    }

    public static String getLabel(String text) {
        return decode(text);
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> create(String key, String name) {
        return new Stack<>();
    }

    public static <T> Stack<T> createStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> makeStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> buildStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> newStack(String key, String name) {
        return create(key, name);
    }

    /** A new empty map. The two strings are not read. */
    public static <K, V> HashMap<K, V> createMap(String key, String name) {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> newMap(String key, String name) {
        return createMap(key, name);
    }

    public static <K, V> HashMap<K, V> buildMap(String key, String name) {
        return createMap(key, name);
    }

    public static <K, V> HashMap<K, V> build(String key, String name) {
        return createMap(key, name);
    }

    /** A new, unstarted thread with no task, named by the decoded key followed by the name. */
    public static Thread newThread(String key, String name) {
        return new Thread(noiseFree(key) + name);
    }

    public static Thread createThread(String key, String name) {
        return newThread(key, name);
    }

    public static Thread makeThread(String key, String name) {
        return newThread(key, name);
    }

    public static Thread buildThread(String key, String name) {
        return newThread(key, name);
    }
}
